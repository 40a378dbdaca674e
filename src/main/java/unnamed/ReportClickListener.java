/*
 * Click handler for the report entry of a FollowFragment. Logged-out users trigger the login
 * event. For logged-in users, the host report screen is opened from the fragment's context when
 * one is available.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;
import android.view.View;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seeme.mvvm.report.HostReportActivity;

import java.util.Collection;
import java.util.Map;

public final class ReportClickListener extends Lambda implements Function1 {
    public final FollowFragment fragment;

    public final void invoke(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        boolean loggedIn = UserSessionManager.INSTANCE.isLoggedIn();
        if (!loggedIn) {
            LoginManager.getInstance().onLoginEvent(1);
            // Returning here keeps the report screen closed until the user has logged in.
            return;
        }
        // With no attached context nothing happens.
        Context context = this.fragment.getContext();
        if (context != null) {
            // The report screen opens only for a non-empty value
            Object value = context;
            // Only strings, collections and maps are tested for emptiness. A Context matches none
            // of them, so notEmpty is set to true whenever the context is non-null.
            boolean notEmpty;
            if (value instanceof String) {
                notEmpty = ((CharSequence) value).length() != 0;
            } else if (value instanceof Collection) {
                notEmpty = !((Collection) value).isEmpty();
            } else if (value instanceof Map) {
                notEmpty = !((Map) value).isEmpty();
            } else {
                notEmpty = true;
            }

            if (notEmpty) {
                // The mask argument 2 makes the second parameter take its declared default, so the
                // 0 passed in its place is not used.
                HostReportActivity.Companion.show$default(HostReportActivity.Companion, context, 0, 2, null);
            }
        }

    }

    public ReportClickListener(FollowFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object arg) {
        this.invoke((View) arg);
        return Unit.INSTANCE;
    }
}
