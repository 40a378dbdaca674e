/*
 * A text watcher on the video chat keyboard. After every edit, it recomputes whether the input
 * holds non-blank text and pushes the result into the keyboard view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.obnotro.seeme.widgets.VideoChatKeyboardView;

/**
 * The send button is enabled only while the input holds text.
 */
public final class InputTextWatcher implements TextWatcher {
    public final VideoChatKeyboardView keyboardView;

    public InputTextWatcher(VideoChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes whitespace-only input count as empty, so "  " gives false and " hi "
        // gives true.
        boolean hasText = !TextUtils.isEmpty(s.toString().trim());
        // The same flag is stored on the view here and applied to the send view's enabled state on
        // the next line.
        VideoChatKeyboardView.access$setSendEnabled$p(keyboardView, hasText);
        keyboardView.getTextSend().setEnabled(hasText);
    }
}
