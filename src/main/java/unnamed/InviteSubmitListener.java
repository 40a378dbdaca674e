package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Submit button of the invite code dialog: closes the dialog and hands over the entered code.
 */
public final class InviteSubmitListener implements View.OnClickListener {
    public final EditText input;
    public final AlertDialog dialog;
    public final DialogFactory.InviteCodeListener listener;

    public InviteSubmitListener(EditText input, AlertDialog dialog, DialogFactory.InviteCodeListener listener) {
        this.input = input;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        listener.onInvite(input.getText().toString().trim());
    }
}
