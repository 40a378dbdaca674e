/*
 * Mirrors the nickname's character count into a TextView after every edit; the before and during
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Shows the nickname's current length while it is edited.
 */
public final class NicknameCountWatcher implements TextWatcher {
    public final TextView countView;

    public NicknameCountWatcher(TextView countView) {
        this.countView = countView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This counts UTF-16 chars, so "abc" shows "3" and an emoji made of a surrogate pair
        // counts as 2.
        countView.setText(String.valueOf(s.length()));
    }
}
