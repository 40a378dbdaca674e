/*
 * Handles a click on a user home page view. A logged-in viewer who is not female is shown the user
 * detail, but only when the captured userInfo has a nonzero status. A visitor who is not logged in
 * triggers login event 1 instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;

public final class HomeClickHandler extends Lambda implements Function1 {
    public HomeClickHandler(UserHomePageActivity activity, UserInfoResponse userInfo) {
        super(1);
        this.activity = activity;
        this.userInfo = userInfo;
    }

    public final UserHomePageActivity activity;
    public final UserInfoResponse userInfo;

    /**
     * Generic Function1 entry point: it casts the argument to View, so any other type throws
     * ClassCastException, and it returns Unit.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        LoginManager loginManager = LoginManager.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(loginManager, "LoginManager.getInstance()");
        if (loginManager.isLoggedIn()) {
            boolean female = UserSessionManager.INSTANCE.isFemale();
            // Female viewers, and any viewed user whose status is 0, fall through with no action.
            if (!female) {
                if (userInfo.status != 0) {
                    UserHomePageActivity.showUserDetail(activity);
                }
            }
        } else {
            LoginManager.getInstance().onLoginEvent(1);
        }
    }
}
