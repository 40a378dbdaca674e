/*
 * Kotlin function object that, when invoked with a dialog, cancels the pending SSL error so the
 * WebView does not go on with the load.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.webkit.SslErrorHandler;

public final class SslCancelAction extends Lambda implements Function1 {
   public final SslErrorHandler handler;

   /**
    * A null handler makes this do nothing.
    */
   public final void cancelHandler(MaterialDialog it) {
      SslErrorHandler handler = this.handler;
      if (handler != null) {
         handler.cancel();
      }

   }

   @Override
   public Object invoke(Object o) {
      // The argument must be a MaterialDialog or the cast throws ClassCastException; the dialog
      // itself is not used.
      this.cancelHandler((MaterialDialog) o);
      return Unit.INSTANCE;
   }

   public SslCancelAction(SslErrorHandler handler) {
      // Arity 1 tells the Kotlin runtime this lambda takes one argument.
      super(1);
      this.handler = handler;
   }
}
