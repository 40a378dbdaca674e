/*
 * Keeps the auto-reply editor's views in step with its text. On every edit, onTextChanged
 * refreshes a length counter formatted through the activity's string resource, and
 * afterTextChanged decides whether the hint and save button are shown.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obnotro.seeme.mvvm.reply.AutoReplyActivity;
import com.obnotro.seemeandroid.R;

public final class AutoReplyTextWatcher implements TextWatcher {
    public final AutoReplyActivity activity;
    public final TextView countView;
    public final EditText inputField;
    public final View hintView;
    public final View saveButton;
    public AutoReplyTextWatcher(AutoReplyActivity activity,TextView countView,
                    EditText inputField,View hintView,View saveButton) {
        this.activity = activity;
        this.countView = countView;
        this.inputField = inputField;
        this.hintView = hintView;
        this.saveButton = saveButton;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field itself rather than the Editable argument. An empty field shows the hint,
        // and the save button then stays visible only while the field has focus, so clearing a
        // focused field still keeps the button on screen.
        if (TextUtils.isEmpty(this.inputField.getText())) {
            ViewUtils2.show(this.hintView);
            if (!this.inputField.hasFocus()) {
                ViewUtils2.hide(this.saveButton);
            } else {
                ViewUtils2.show(this.saveButton);
            }
        } else {
            ViewUtils2.hide(this.hintView);
            ViewUtils2.show(this.saveButton);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter uses the raw character count, so "abc" formats as 3.
        this.countView.setText(this.activity.getString(R.string.auto_reply_edit_length, String.valueOf(s.length())));
    }
}
