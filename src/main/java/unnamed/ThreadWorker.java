/*
 * BaseWorker whose thread is fixed at construction and returned unchanged by getThread.
 */
package unnamed;

public final class ThreadWorker extends BaseWorker {
   public final Thread thread;

   @Override
   public Thread getThread() {
      return this.thread;
   }

   public ThreadWorker(Thread thread) {
      super();
      this.thread = thread;
   }
}
