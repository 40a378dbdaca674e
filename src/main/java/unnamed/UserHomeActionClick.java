/*
 * Click handler for the user home page action. A logged-out user gets login event 1. A logged-in
 * user triggers the activity's action only when the session is not female and the shown profile's
 * status is non-zero; otherwise the click does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;

public final class UserHomeActionClick extends Lambda implements Function1 {
    public final UserHomePageActivity activity;
    public final UserInfoResponse response;

    /**
     * Kotlin Function1 bridge: casts the argument to View and always returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        LoginManager instance = LoginManager.getInstance();
        if (instance.isLoggedIn()) {
            if (!UserSessionManager.INSTANCE.isFemale() && response.status != 0) {
                UserHomePageActivity.accessOnActionClick(activity);
            }
        } else {
            LoginManager.getInstance().onLoginEvent(1);
        }

    }

    public UserHomeActionClick(final UserHomePageActivity activity, UserInfoResponse response) {
        super(1);
        this.activity = activity;
        this.response = response;
    }
}
