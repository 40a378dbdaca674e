/*
 * Click handler for a login button, written as a Kotlin one-argument lambda. invoke(View) records
 * an analytics event and then asks the LoginActivity's view model to log in with type 2. The
 * generic invoke casts its argument to View and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.mvvm.login.LoginActivity;

public final class LoginFacebookClickListener extends Lambda implements Function1 {
    public LoginFacebookClickListener(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Analytics.getInstance().trackEvent("login_facebook_click");
        LoginActivity.getViewModel(this.activity).loginWithType(2);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((View) p1);
        return Unit.INSTANCE;
    }

    public final LoginActivity activity;
}
