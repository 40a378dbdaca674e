package unnamed;

import android.content.DialogInterface;

/**
 * Cancel on the "permission needed" dialog of video recording: nothing more to do.
 */
public final class RecordPermissionDialogListener implements DialogInterface.OnClickListener {
    public static final RecordPermissionDialogListener INSTANCE = new RecordPermissionDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
