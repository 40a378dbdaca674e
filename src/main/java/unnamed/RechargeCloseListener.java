/*
 * Click handler for a recharge dialog's close control. It dismisses the dialog, logs the cancel
 * event, and finishes the given activity only when the flag is set, so the flag decides whether
 * the screen under the dialog stays open.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

/**
 * Close button of the recharge dialog; with closeActivity set the host screen closes too.
 */
public final class RechargeCloseListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final boolean closeActivity;
    public final FragmentActivity activity;

    public RechargeCloseListener(AlertDialog dialog, boolean closeActivity, FragmentActivity activity) {
        this.dialog = dialog;
        this.closeActivity = closeActivity;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Analytics.getInstance().logEvent("recharge_dialog_click_cancel");
        // The activity is used only on this path; when closeActivity is false it is never touched.
        if (closeActivity) {
            activity.finish();
        }
    }
}
