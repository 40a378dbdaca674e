/*
 * One-argument click callback for the follow entry. It casts the argument to a View and checks it
 * is non-null. Users who are not logged in are sent to the login flow with event 1, and logged-in
 * users go to the following screen with the fragment's context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.aop.login.LoginManager;

/**
 * 关注点击动作
 */
public final class FollowClickAction extends Lambda implements Function1 {
    public final FollowFragment fragment;

    public FollowClickAction(FollowFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        if (!UserSessionManager.INSTANCE.isLoggedIn()) {
            LoginManager.getInstance().onLoginEvent(1);
        } else {
            LoginManager.getInstance().goFollowing(fragment.getContext());
        }
    }
}
