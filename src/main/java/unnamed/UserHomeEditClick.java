/*
 * On click, a logged-in user is passed with the home page activity to LoginManager.goInfoEdit.
 * Otherwise LoginManager gets login event 1, the same event the action click raises.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;

public final class UserHomeEditClick extends Lambda implements Function1 {
    public final UserHomePageActivity activity;

    /**
     * Function1 entry point; the untyped argument must be a View or the cast fails.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        LoginManager instance = LoginManager.getInstance();
        if (instance.isLoggedIn()) {
            LoginManager.getInstance().goInfoEdit(activity);
        } else {
            LoginManager.getInstance().onLoginEvent(1);
        }

    }

    public UserHomeEditClick(final UserHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }
}
