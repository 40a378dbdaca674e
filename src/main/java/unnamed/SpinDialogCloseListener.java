/*
 * Click handler that dismisses the dialog it was built with, whichever view was clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class SpinDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public SpinDialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
