/*
 * Dialog action for an SSL error: when invoked with the dialog, it tells the WebView's
 * SslErrorHandler to proceed; with a null handler it does nothing.
 */
package unnamed;

import android.webkit.SslErrorHandler;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SslProceedAction extends Lambda implements Function1 {
   public final SslErrorHandler handler;

   /**
    * The user accepted the certificate error: the WebView goes on loading the page.
    */
   public final void proceedHandler(MaterialDialog it) {
      SslErrorHandler handler = this.handler;
      if (handler != null) {
         handler.proceed();
      }
   }

   /**
    * Generic Function1 entry point: casts the argument to MaterialDialog and returns Unit, as
    * Kotlin callers expect.
    */
   @Override
   public Object invoke(Object o) {
      this.proceedHandler((MaterialDialog) o);
      return Unit.INSTANCE;
   }

   public SslProceedAction(SslErrorHandler handler) {
      super(1);
      this.handler = handler;
   }
}
