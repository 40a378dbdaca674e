/*
 * Kotlin one-argument lambda run once the account is deleted: it ignores its payload, tracks a
 * delete_account_success event, then asks the settings activity to log out.
 */
package unnamed;

import com.obnotro.seeme.mvvm.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The account is deleted: the device logs out.
 */
public final class LoginStateCallback extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public LoginStateCallback(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object payload) {
        Analytics.getInstance().trackEvent("delete_account_success");
        activity.requestLogout();
        return Unit.INSTANCE;
    }
}
