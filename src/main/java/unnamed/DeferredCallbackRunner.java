/*
 * Runnable that, when run, passes a DeferredTask's three stored arguments to a listener's
 * onResult; the arguments are read at run time, not when the runner is built.
 */
package unnamed;

public class DeferredCallbackRunner implements Runnable {
   public final DeferredTask outer;
   public final DeferredResult.Listener callback;

   public DeferredCallbackRunner(DeferredTask outer, DeferredResult.Listener callback) {
      this.outer = outer;
      this.callback = callback;
   }

   @Override
   public void run() {
      DeferredResult.Listener listener = this.callback;
      DeferredTask task = this.outer;
      listener.onResult(DeferredTask.firstArgument(task), DeferredTask.secondArgument(task), DeferredTask.thirdArgument(task));
   }
}
