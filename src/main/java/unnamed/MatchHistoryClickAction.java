/*
 * Click handler that sends a logged-out user into the login flow with event 1. For a logged-in
 * user it records an analytics event and opens the match history screen from the fragment's
 * context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.mvvm.match.MatchHistoryActivity;

public final class MatchHistoryClickAction extends Lambda implements Function1 {
    public final FollowFragment fragment;

    @Override
    public Object invoke(Object p1) {
        // The generic entry point casts its argument to View, so an argument of any other type
        // throws ClassCastException.
        this.invoke((View)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        if (!UserSessionManager.INSTANCE.isLoggedIn()) {
            LoginManager.getInstance().onLoginEvent(1);
        } else {
            Analytics.getInstance().trackEvent("me_match_records");
            MatchHistoryActivity.Companion.startActivity(fragment.getContext());
        }
    }

    public MatchHistoryClickAction(FollowFragment fragment) {
        // Arity 1 matches the single argument of Function1.
        super(1);
        this.fragment = fragment;
    }
}
