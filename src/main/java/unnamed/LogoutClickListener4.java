package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obnotro.seeme.mvvm.settings.SettingsActivity;

/**
 * The logout button: signs out on the server, then locally (LogoutStateCallback).
 */
public final class LogoutClickListener4 extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public LogoutClickListener4(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        Analytics.getInstance().trackEvent("appsettings_logout_click");
        SettingsActivity.viewModelOf(this.activity).logout();
        return Unit.INSTANCE;
    }
}
