/*
 * Click callback that records a login_google_click analytics event, then asks the login activity's
 * view model to log in, passing 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.mvvm.login.LoginActivity;

public final class GoogleLoginClickListener extends Lambda implements Function1 {
   public final LoginActivity activity;

   public GoogleLoginClickListener(LoginActivity activity) {
      // The argument is the arity of the Function1 this lambda implements.
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object view) {
      this.invoke((View) view);
      return Unit.INSTANCE;
   }

   public final void invoke(View it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      Analytics.getInstance().trackEvent("login_google_click");
      LoginActivity.obtainViewModel(this.activity).loginWith(1);
   }
}
