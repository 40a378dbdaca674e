/*
 * Keeps a quick-reply input's delete button and character counter in step with its text, using
 * views fetched from the activity given at construction.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.obnotro.seeme.mvvm.quickreply.QuickReplyActivity;
import com.obnotro.seemeandroid.R;

public final class QuickReplyTextWatcher implements TextWatcher {

    public QuickReplyTextWatcher(QuickReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        IntrinsicsKt.checkParameterNotNull(s, "s");
        // Visibility follows the activity's input field text, not the Editable passed in; empty or
        // null text hides the delete button.
        if (TextUtils.isEmpty(QuickReplyActivity.getQuickInput(activity).getText())) {
            ViewUtils.hide(QuickReplyActivity.getQuickInputDelete(activity));
        } else {
            ViewUtils.show(QuickReplyActivity.getQuickInputDelete(activity));
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        IntrinsicsKt.checkParameterNotNull(s, "s");
        // The length is passed as a string, so 12 characters fill the format with "12".
        QuickReplyActivity.getQuickInputNums(activity).setText(activity.getString(R.string.auto_reply_edit_length, s.length()
                + ""));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        IntrinsicsKt.checkParameterNotNull(s, "s");
    }

    public final QuickReplyActivity activity;
}
