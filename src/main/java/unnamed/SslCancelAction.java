package unnamed;

import android.webkit.SslErrorHandler;

public final class SslCancelAction extends LambdaBase implements UnaryFunction {
   public final SslErrorHandler handler;

   /**
    * Cancels the pending SSL error so the WebView does not load the page. A null handler makes
    * this do nothing.
    */
   public final void cancelHandler(DialogBuilder it) {
      SslErrorHandler handler = this.handler;
      if (handler != null) {
         handler.cancel();
      }

   }

   @Override
   public Object invoke(Object o) {
      this.cancelHandler((DialogBuilder) o);
      // The dialog argument is only passed through; the result is always the unit value.
      return UnitResult.INSTANCE;
   }

   public SslCancelAction(SslErrorHandler handler) {
      super(1);
      this.handler = handler;
   }
}
