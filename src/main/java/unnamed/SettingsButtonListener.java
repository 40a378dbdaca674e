/*
 * Dialog button handler: dismisses the dialog, then uses AndPermission to open the app's
 * permission settings screen, and the result comes back under requestCode.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.yanzhenjie.permission.AndPermission;

/**
 * Closes the dialog and opens the app's permission settings, reporting back under requestCode.
 */
public final class SettingsButtonListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    /**
     * Passed to the settings start so the activity can tell this return apart from others in its
     * result handling.
     */
    public final int requestCode;

    public SettingsButtonListener(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AndPermission.with(activity).runtime().setting().start(requestCode);
    }
}
