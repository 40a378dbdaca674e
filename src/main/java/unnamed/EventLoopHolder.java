/*
 * Keeps one TaskEventLoop per thread in a ThreadLocal, created on first request through
 * SchedulerKt. It can be cleared or replaced for the current thread only.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EventLoopHolder {
   public static final EventLoopHolder INSTANCE = new EventLoopHolder();
   public static final ThreadLocal<TaskEventLoop> eventLoopLocal = new ThreadLocal<>();

   // Lazily creates and stores the loop for the current thread.
   public final TaskEventLoop getEventLoop() {
      TaskEventLoop eventLoop = eventLoopLocal.get();
      if(eventLoop == null) {
         eventLoop = SchedulerKt.createCurrentThreadScheduler();
         eventLoopLocal.set(eventLoop);
      }

      return eventLoop;
   }

   public final void clearEventLoop() {
      // After clearing, the next getEventLoop on this thread creates a new loop.
      eventLoopLocal.set(null);
   }

   public final void setEventLoop(TaskEventLoop eventLoop) {
      // Kotlin's check throws NullPointerException on null, so a null loop is never stored.
      Intrinsics.checkNotNullParameter(eventLoop, "eventLoop");
      eventLoopLocal.set(eventLoop);
   }
}
