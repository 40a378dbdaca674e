package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.obnotro.seeme.mvvm.store.RechargeDialogActivity;

/**
 * OK on the "payments unavailable" dialog: the dialog closes; it is shown again on the next failure.
 */
public final class InitFailureDialogClickListener implements DialogInterface.OnClickListener {
    public final RechargeDialogActivity activity;

    public InitFailureDialogClickListener(RechargeDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogFragment failureDialog = RechargeDialogActivity.getFailureDialog(activity);
        if (failureDialog != null) {
            failureDialog.dismiss();
        }
    }
}
