package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obnotro.seeme.mvvm.settings.SettingsActivity;

/**
 * "Delete" in the delete-account dialog: deletes the account, then signs out.
 */
public final class DeleteAccountConfirmListener extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public DeleteAccountConfirmListener(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object dialog) {
        Analytics.getInstance().trackEvent("appsettings_delete_account_click");
        SettingsActivity.viewModelOf(this.activity).deleteAccount();
        return Unit.INSTANCE;
    }
}
