/*
 * Click callback for the follow screen. A logged-out user triggers a login event with code 1,
 * while a logged-in user goes to toHomePage with the fragment's context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.aop.login.LoginManager;

public final class LoginClickHandler extends Lambda implements Function1 {
    public LoginClickHandler(FollowFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // Delegates to the View overload; the cast throws if the argument is not a View.
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public final FollowFragment fragment;

    public final void invoke(View it) {
        if (!UserSessionManager.INSTANCE.isLoggedIn()) {
            LoginManager.getInstance().onLoginEvent(1);
        } else {
            LoginManager.getInstance().toHomePage(this.fragment.getContext());
        }
    }
}
