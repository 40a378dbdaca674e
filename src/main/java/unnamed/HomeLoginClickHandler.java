/*
 * Kotlin one-argument lambda used as a click callback on the user home page. If the user is logged
 * in it shows the home page through the stored activity; otherwise it raises a login event on the
 * shared LoginManager. The generic invoke casts its argument to View and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;

public final class HomeLoginClickHandler extends Lambda implements Function1 {
    public final UserHomePageActivity activity;

    public HomeLoginClickHandler(UserHomePageActivity userHomePageActivity) {
        super(1);
        this.activity = userHomePageActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        // A null view is rejected before any login check is made.
        Intrinsics.checkParameterIsNotNull(it, "it");
        LoginManager loginManager = LoginManager.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(loginManager, "LoginManager.getInstance()");
        if (loginManager.isLoggedIn()) {
            UserHomePageActivity.showHomePage(this.activity);
        } else {
            LoginManager.getInstance().onLoginEvent(1);
        }
    }
}
