/*
 * Confirms account deletion: the analytics event is logged first, then the settings view model
 * starts the delete request.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obnotro.seeme.mvvm.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Delete button of the delete-account dialog: asks the server to delete the account.
 */
public final class DeleteAccountConfirmListener extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final SettingsActivity activity;

    public DeleteAccountConfirmListener(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        Analytics.getInstance().trackEvent("delete_account_click");
        activity.getViewModel().deleteAccount();
        return Unit.INSTANCE;
    }
}
