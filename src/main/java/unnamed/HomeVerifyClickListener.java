package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;

/**
 * Click handler for a user home page that starts verification for the captured user response. It
 * opens a login event when no one is logged in.
 */
public final class HomeVerifyClickListener extends Lambda implements Function1 {

    public final UserHomePageActivity this$0;
    public final UserInfoResponse $response;

    @Override
    public Object invoke(Object view) {
        this.invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        LoginManager loginManager = LoginManager.getInstance();
        IntrinsicsKt.checkNotNullMessage(loginManager, "LoginManager.getInstance()");
        // Verification starts only when three conditions hold: a user is logged in, isFemale() is
        // false, and the captured response status is non-zero. In every other logged-in case
        // nothing happens.
        if (loginManager.isLoggedIn()) {
            if (!UserSessionManager.INSTANCE.isFemale()) {
                if (this.$response.status != 0) {
                    UserHomePageActivity.startVerification(this.this$0);
                }
            }
        } else {
            LoginManager.getInstance().onLoginEvent(1);
        }
    }

    /**
     * Arity 1, matching Function1. The response is captured when the click handler is created, so
     * later changes to the owner's data are not seen.
     */
    public HomeVerifyClickListener(UserHomePageActivity userHomePageActivity, UserInfoResponse userInfoResponse) {
        super(1);
        this.this$0 = userHomePageActivity;
        this.$response = userInfoResponse;
    }
}
