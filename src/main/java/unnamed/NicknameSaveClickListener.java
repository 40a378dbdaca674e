/*
 * Handles the save click by trimming the input; when text is left, it closes the dialog and passes
 * the name on.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Save button of the nickname dialog: an empty name keeps the dialog open.
 */
public final class NicknameSaveClickListener implements View.OnClickListener {
    public final DialogFactory.NicknameSaveListener listener;
    public final EditText input;
    public final AlertDialog dialog;

    public NicknameSaveClickListener(DialogFactory.NicknameSaveListener listener, EditText input, AlertDialog dialog) {
        this.listener = listener;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Trimming first makes "  " count as empty, and the saved name never has outer blanks.
        String name = input.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // The dialog is dismissed before onSave, so the listener runs with it already closed.
        dialog.dismiss();
        listener.onSave(name);
    }
}
