/*
 * Runnable that captures a scheduler, a transport context, a schedule context and a callback, then
 * passes all four to the scheduler's static _lambda$schedule$1 when run. create returns the task
 * typed as a plain Runnable so it can be handed to an executor. Nothing is scheduled at
 * construction; the work happens on whichever thread calls run.
 */
package unnamed;

public final class ScheduleTask implements Runnable {
   public final Scheduler scheduler;
   public final TransportContext transportContext;
   public final ScheduleContext scheduleContext;
   public final ScheduleCallback scheduleCallback;

   public ScheduleTask(Scheduler scheduler, TransportContext transportContext, ScheduleContext scheduleContext, ScheduleCallback scheduleCallback) {
      this.scheduler = scheduler;
      this.transportContext = transportContext;
      this.scheduleContext = scheduleContext;
      this.scheduleCallback = scheduleCallback;
   }

   public static Runnable create(Scheduler scheduler, TransportContext transportContext, ScheduleContext scheduleContext, ScheduleCallback scheduleCallback) {
      return new ScheduleTask(scheduler, transportContext, scheduleContext, scheduleCallback);
   }

   @Override
   public void run() {
      Scheduler._lambda$schedule$1(this.scheduler, this.transportContext, this.scheduleContext, this.scheduleCallback);
   }
}
