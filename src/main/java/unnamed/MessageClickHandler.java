/*
 * A one-argument Kotlin lambda run when the message control on a user's home page is clicked. For
 * a signed-in user with loaded profile info, the click is tracked and a text chat opens with that
 * user, using the page's user id, name and head. A signed-out user triggers a login event instead.
 * Every lookup uses the activity passed to the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;

import java.util.Collection;
import java.util.Map;

public final class MessageClickHandler extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        // Casts the argument to View, so any other type throws ClassCastException; the result is
        // always Unit, as Function1 requires.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    // Entry point for view click
    public final void invoke(View it) {
        // Check input not null
        IntrinsicsKt.checkParameterNotNull(it, "it");
        LoginManager loginManager = LoginManager.getInstance();
        IntrinsicsKt.checkNotNullMessage(loginManager, "LoginManager.getInstance()");
        if (loginManager.isLoggedIn()) {
            // Get user information
            UserInfoResponse userInfo = UserHomePageActivity.getUserInfo(homePage);
            // With no user info loaded the click does nothing, and an empty String, Collection or
            // Map value also ends it before anything is tracked.
            if (userInfo != null) {
                if ((Object) userInfo instanceof String) {
                    if (((CharSequence) (Object) userInfo).length() == 0) {
                        return;
                    }
                }
                else if(userInfo instanceof Collection) {
                    boolean conditional = ((Collection)userInfo).isEmpty();
                    if(conditional) {
                        return;
                    }
                }
                else if(userInfo instanceof Map) {
                    boolean conditional = ((Map)userInfo).isEmpty();
                    if(conditional) {
                        return;
                    }
                }
                // Track click
                AnalyticsTracker.getInstance().trackEvent("homepage_message_click");
                // Obtain singleton instance and resolve receiver
                LoginManager rterInstance = LoginManager.getInstance();
                UserHomePageActivity activity = this.homePage;
                // Open a text chat with the shown user
                rterInstance.textChat(activity, UserHomePageActivity.getUserId(activity), userInfo.name,
                        userInfo.head, false);
            }
        }
        else {
            // Not logged in
            LoginManager.getInstance().onLoginEvent(1);
        }
    }

    // Initialize message click handler
    public MessageClickHandler(UserHomePageActivity activity) {
        // The Lambda constructor argument is the arity, 1 here, matching invoke taking one View.
        super(1); // Call into KotlinLambda ctor
        this.homePage = activity; // Save as member variable
    }

    public final UserHomePageActivity homePage;
}
