package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import cn.ralsavik.keyboard.ChatKeyboardView;

/**
 * While the input box holds text the send button is shown in place of the call, record and gift
 * icons; an empty box brings them back.
 */
public final class ChatInputWatcher implements TextWatcher {
    public final ChatKeyboardView keyboardView;

    public ChatInputWatcher(ChatKeyboardView keyboardView) {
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
        boolean hasText = !TextUtils.isEmpty(s);
        keyboardView.getTextSend().setSelected(hasText);
        keyboardView.getTextSend().setEnabled(hasText);
    }
}
