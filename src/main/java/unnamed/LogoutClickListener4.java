/*
 * Kotlin one-argument click lambda for the settings screen: it ignores the clicked view, records
 * the logout click in analytics, and hands the logout to the settings view model.
 */
package unnamed;

import android.view.View;

import com.obnotro.seeme.mvvm.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The settings screen's log out button: ends the session on the server first.
 */
public final class LogoutClickListener4 extends Lambda<Unit> implements Function1<View, Unit> {
    public final SettingsActivity activity;

    public LogoutClickListener4(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View it) {
        // The analytics event is recorded before the logout request starts.
        Analytics.getInstance().trackEvent("appsettings_logout_click");
        activity.getViewModel().logout();
        return Unit.INSTANCE;
    }
}
