/*
 * Click handler for the call-records entry of a FollowFragment. A logged-out user triggers the
 * login event. A logged-in user is recorded under an analytics event and sent to the call records
 * screen through LoginManager, using the fragment's context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.obnotro.seeme.aop.login.LoginManager;

public final class CallRecordsClickListener extends Lambda implements Function1 {
    public final FollowFragment fragment;

    public final void invoke(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        boolean loggedIn = UserSessionManager.INSTANCE.isLoggedIn();
        if (!loggedIn) {
            // On this path nothing is tracked and no screen is opened; only the login event is
            // raised.
            LoginManager.getInstance().onLoginEvent(1);
        } else {
            Analytics.getInstance().trackEvent("me_call_records");
            LoginManager.getInstance().goCallsRecord(this.fragment.getContext());
        }

    }

    public CallRecordsClickListener(FollowFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object arg) {
        this.invoke((View) arg);
        return Unit.INSTANCE;
    }
}
