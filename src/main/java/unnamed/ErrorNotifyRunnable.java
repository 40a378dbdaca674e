/*
 * Runnable that hands a stored error code to the wrapper's listener, checking for a null listener
 * when it runs, not when it is built.
 */
package unnamed;

public class ErrorNotifyRunnable implements Runnable {
   public final RtcEngineWrapper outer;
   public final int errorCode;

   public ErrorNotifyRunnable(RtcEngineWrapper outer, int errorCode) {
      this.outer = outer;
      this.errorCode = errorCode;
   }

   @Override
   public void run() {
      if (this.outer.listener != null) {
         this.outer.listener.onError(this.errorCode);
      }
   }
}
