package unnamed;

import java.util.concurrent.TimeUnit;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

/**
 * Adds an event to the shared queue, then flushes it or schedules a flush.
 */
public final class ThresholdScheduleRunnable implements Runnable {
  public final ScheduleTarget target;
  public final ScheduleRequest request;

  public ThresholdScheduleRunnable(ScheduleTarget target, ScheduleRequest request) {
    this.target = target;
    this.request = request;
  }

  @Override public void run() {
    // Recorded first, so the pending count below includes this event.
    EventQueue.eventRecorder.record(target, request);

    // flushes right away if more than 100 events are pending and flushing is not explicit-only,
    // else stores a ScheduledFuture that triggers a flush after a delay, unless one is already set.

    if (EventLogger.getFlushBehavior() == EventLogger.FlushBehavior.EXPLICIT_ONLY
        || EventQueue.eventRecorder.pendingCount() <= 100) {
      // An existing future is never replaced, so the 15-second delay counts from when it was first
      // scheduled.
      if (EventQueue.scheduledFuture == null) {
        EventQueue.setScheduledFuture(EventQueue.executor.schedule(EventQueue.flushTask, 15L, TimeUnit.SECONDS));
      }
    } else {
      // Reached at 101 pending events or more. Exactly 100 still takes the scheduled path.
      EventQueue.flushNow(SchedulerConfig.EVENT_THRESHOLD);
    }
  }
}
