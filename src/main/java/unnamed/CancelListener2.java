package unnamed;

import android.content.DialogInterface;

/**
 * Forwards a dialog cancel event to the held CancelableDialog's own cancel().
 */
public class CancelListener2 implements DialogInterface.OnCancelListener {

    public final CancelableDialog dialog;

    public CancelListener2(CancelableDialog cancelableDialog) {
        this.dialog = cancelableDialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialog.cancel();
    }
}
