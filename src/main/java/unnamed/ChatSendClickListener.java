package unnamed;

import android.text.TextUtils;
import android.view.View;

import cn.ralsavik.keyboard.ChatKeyboardView;

/**
 * Send button of the chat keyboard: hands the typed text to the listener and clears the box.
 * Blank input sends nothing.
 */
public final class ChatSendClickListener implements View.OnClickListener {
    public final ChatKeyboardView keyboardView;

    public ChatSendClickListener(ChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void onClick(View v) {
        String content = keyboardView.getMEtText().getText().toString();
        if (TextUtils.isEmpty(content.trim())) {
            return;
        }
        keyboardView.clearInputText();
        ChatKeyboardView.OnChatKeyboardListener listener = keyboardView.getMListener();
        if (listener != null) {
            listener.onTextSubmitted(content);
        }
    }
}
