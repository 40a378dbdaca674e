package unnamed;

import android.view.View;

import cn.ralsavik.keyboard.ChatKeyboardView;

/**
 * Translate icon of the chat keyboard: turns the translation of the messages on or off and tells
 * the listener the new state.
 */
public final class KeyboardTranslateClickListener implements View.OnClickListener {
    public final ChatKeyboardView keyboardView;

    public KeyboardTranslateClickListener(ChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void onClick(View v) {
        boolean show = !v.isSelected();
        v.setSelected(show);
        ChatKeyboardView.OnChatKeyboardListener listener = keyboardView.getMListener();
        if (listener != null) {
            listener.onRecordShowChanged(show);
        }
    }
}
