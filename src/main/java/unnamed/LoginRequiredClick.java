/*
 * Kotlin one-argument click lambda for the match tab: a logged-in user moves on to the match
 * permission request, and anyone else triggers a login event.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.mvvm.match.MatchTabFragment;

public final class LoginRequiredClick extends Lambda implements Function1 {
    public final MatchTabFragment args;

    public LoginRequiredClick(MatchTabFragment matchTabFragment) {
        // 1 is the lambda's arity, matching Function1.
        super(1);
        this.args = matchTabFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point casts its argument to View and returns Unit, as Kotlin callers
        // of Function1 expect.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        LoginManager loginManager = LoginManager.getInstance();
        // MatchPermissionCallback wraps this lambda, so the permission result can reach the match
        // fragment through args.
        if (loginManager.isLoggedIn()) {
            PermissionUtils.requestPermissions(this.args.getActivity(), new MatchPermissionCallback(this), PermissionConstants.MATCH_PERMISSIONS);
        } else {
            LoginManager.getInstance().onLoginEvent(1);
        }
    }
}
