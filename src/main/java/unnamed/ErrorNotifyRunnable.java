package unnamed;

public class ErrorNotifyRunnable implements Runnable {
   public final OwnerTask outer;
   public final int errorCode;

   public ErrorNotifyRunnable(OwnerTask outer, int errorCode) {
      this.outer = outer;
      this.errorCode = errorCode;
   }

   @Override
   public void run() {
      // With no listener set, the error code is dropped silently.
      if (RtcManager.getEventListener(this.outer.outer) != null) {
         RtcManager.getEventListener(this.outer.outer).onError(this.errorCode);
      }
   }
}
