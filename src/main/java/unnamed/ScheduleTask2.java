/*
 * Captures an EventScheduler, a transport context and request metadata so that a
 * SynchronizationGuard can run the scheduler's scheduling step inside its critical section. create
 * only builds the instance. The work happens later, when the guard calls execute.
 */
package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleTask2 implements SynchronizationGuard.CriticalSection {
  public final EventScheduler scheduler;
  public final TransportContext transportContext;
  public final RequestMetadata callbackArg;

  public ScheduleTask2(
      EventScheduler scheduler,
      TransportContext transportContext,
      RequestMetadata callbackArg) {
    this.scheduler = scheduler;
    this.transportContext = transportContext;
    this.callbackArg = callbackArg;
  }

  public static SynchronizationGuard.CriticalSection create(
      EventScheduler scheduler,
      TransportContext transportContext,
      RequestMetadata callbackArg) {
    return new ScheduleTask2(scheduler, transportContext, callbackArg);
  }

  @Override
  public Object execute() {
    // Passes the three captured values to EventScheduler's static helper and returns its result to
    // the guard.
    return EventScheduler._lambda$schedule$0(scheduler, transportContext, callbackArg);
  }
}
