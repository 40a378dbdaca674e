/*
 * Coroutine dispatcher base that counts its users and runs a FIFO queue of dispatched tasks.
 * Callers pair incrementUseCount with decrementUseCount. When the count reaches zero after a
 * confined use was registered, shutdown is called. enqueueTask adds to the tail, creating the
 * queue on first use, and processNextTask runs one task from the head.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DebugKt;
import kotlinx.coroutines.DispatchedTask;

public abstract class TaskEventLoop extends CoroutineDispatcher {
   /**
    * The low 32 bits count confined uses and the higher bits count unconfined ones, e.g. two
    * confined uses and one unconfined use give 4294967298.
    */
   public long useCount;
   public boolean shutdownPending;
   public ArrayDeque<DispatchedTask<?>> taskQueue;

   // Applies the default value of unconfined when bit 0 of mask is set.
   public static void incrementUseCount$default(TaskEventLoop loop, boolean unconfined, int mask, Object handler) {
      // A non-null handler marks a super call with default arguments, which this path rejects.
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: incrementUseCount");
      } else {
         if ((mask & 1) != 0) {
            unconfined = false;
         }

         loop.incrementUseCount(unconfined);
      }
   }

   // Unconfined uses are counted in the upper 32 bits.
   public final long useCountDelta(boolean unconfined) {
      // 4294967296 is 2^32, so one unconfined use never changes the confined count in the low
      // bits.
      return unconfined ? 4294967296L : 1L;
   }

   public final void incrementUseCount(boolean unconfined) {
      this.useCount += this.useCountDelta(unconfined);
      // Only a confined use marks the loop for shutdown once its users are gone.
      if (!unconfined) {
         this.shutdownPending = true;
      }

   }

   public final boolean isUnconfinedLoopActive() {
      // True when at least one unconfined use is counted, because confined uses alone stay below
      // 2^32.
      return this.useCount >= this.useCountDelta(true);
   }

   public final boolean isQueueEmpty() {
      ArrayDeque queue = this.taskQueue;
      boolean empty;
      if (queue != null) {
         empty = queue.isEmpty();
      } else {
         empty = true;
      }

      return empty;
   }

   public long getNextTime() {
      ArrayDeque queue = this.taskQueue;
      long nextTime;
      if (queue != null && !queue.isEmpty()) {
         // Zero means a queued task can run now; Long.MAX_VALUE means nothing is queued.
         nextTime = 0L;
      } else {
         nextTime = Long.MAX_VALUE;
      }

      return nextTime;
   }

   public final void enqueueTask(DispatchedTask<?> task) {
      ArrayDeque<DispatchedTask<?>> queue = this.taskQueue;
      if (queue == null) {
         queue = new ArrayDeque<>();
         this.taskQueue = queue;
      }

      queue.addLast(task);
   }

   public final boolean processNextTask() {
      ArrayDeque queue = this.taskQueue;
      boolean processed;
      if (queue != null) {
         // Takes from the head, so tasks run in the order they were enqueued; an empty or missing
         // queue returns false without running anything.
         DispatchedTask task = (DispatchedTask) queue.removeFirstOrNull();
         if (task != null) {
            task.run();
            processed = true;
            return processed;
         }
      }

      processed = false;
      return processed;
   }

   public final void decrementUseCount(boolean unconfined) {
      this.useCount -= this.useCountDelta(unconfined);
      // Any remaining use keeps the loop alive, so only a count of zero or below gets past this
      // check.
      if (this.useCount > 0L) {
         return;
      }

      // With coroutine assertions on, a count below zero after this decrement raises an
      // AssertionError.
      if (DebugKt.getASSERTIONS_ENABLED() && this.useCount != 0L) {
         throw new AssertionError();
      }

      if (this.shutdownPending) {
         this.shutdown();
      }
   }

   /**
    * Does nothing by default.
    */
   public void shutdown() {
   }
}
