package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.obnotro.seeme.mvvm.store.RechargeGclidDialogActivity;

/**
 * OK on the "payments unavailable" dialog: the dialog closes; it is shown again on the next failure.
 */
public final class InitFailureClickListener implements DialogInterface.OnClickListener {
    public final RechargeGclidDialogActivity activity;

    public InitFailureClickListener(RechargeGclidDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogFragment failureDialog = RechargeGclidDialogActivity.Companion.getInitFailureDialog(activity);
        if (failureDialog != null) {
            failureDialog.dismiss();
        }
    }
}
