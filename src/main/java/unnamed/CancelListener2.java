package unnamed;

import android.content.DialogInterface;
import com.facebook.internal.WebDialog;

/**
 * Forwards a dialog cancel event to the held WebDialog's own cancel().
 */
public class CancelListener2 implements DialogInterface.OnCancelListener {

    public final WebDialog dialog;

    public CancelListener2(WebDialog cancelableDialog) {
        this.dialog = cancelableDialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialog.cancel();
    }
}
