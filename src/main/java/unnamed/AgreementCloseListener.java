package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

/**
 * Close button of the agreement dialog: declining closes the dialog and the screen.
 */
public final class AgreementCloseListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final FragmentActivity activity;

    public AgreementCloseListener(AlertDialog dialog, FragmentActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
