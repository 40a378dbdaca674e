package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Agree button of the agreement dialog: the dialog closes and the screen stays.
 */
public final class AgreeClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public AgreeClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
