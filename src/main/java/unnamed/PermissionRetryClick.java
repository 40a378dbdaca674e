package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of the match permission dialog: it only closes the dialog.
 */
public final class PermissionRetryClick implements DialogInterface.OnClickListener {
    public static final PermissionRetryClick INSTANCE = new PermissionRetryClick();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
