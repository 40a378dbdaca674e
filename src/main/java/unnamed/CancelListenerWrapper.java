package unnamed;

import android.content.DialogInterface;

/**
 * Closes the dialog, then hands the click to the caller's listener when there is one.
 */
public final class CancelListenerWrapper implements DialogInterface.OnClickListener {
    public final DialogInterface.OnClickListener listener;

    public CancelListenerWrapper(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (listener != null) {
            listener.onClick(dialog, which);
        }
    }
}
