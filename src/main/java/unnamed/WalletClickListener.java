/*
 * Click handler for the wallet entry of a FollowFragment. A logged-out user triggers the login
 * event. A logged-in user is recorded under an analytics event and sent to the wallet screen
 * through LoginManager, using the fragment's activity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.core.UserInfo;

public final class WalletClickListener extends Lambda implements Function1 {
    public final FollowFragment fragment;

    public final void invoke(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        boolean loggedIn = UserSessionManager.INSTANCE.isLoggedIn();
        if (!loggedIn) {
            LoginManager.getInstance().onLoginEvent(1);
        } else {
            Analytics.getInstance().trackEvent("nav_wallet_click");
            // Passes the activity rather than the context, together with the uid that UserInfo
            // holds at the moment of the click.
            LoginManager.getInstance().toWallet(this.fragment.getActivity(), UserInfo.INSTANCE.getUid());
        }

    }

    public WalletClickListener(FollowFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object arg) {
        this.invoke((View) arg);
        return Unit.INSTANCE;
    }
}
