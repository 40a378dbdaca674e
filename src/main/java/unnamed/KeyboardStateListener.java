package unnamed;

import cn.ralsavik.keyboard.ChatKeyboardView;

/**
 * Keeps the chat keyboard's "keyboard up" flag and shows the newest message when the keyboard
 * opens.
 */
public final class KeyboardStateListener implements ChatKeyboardHelper.KeyboardStateCallback {
    public final ChatKeyboardView keyboardView;

    public KeyboardStateListener(ChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void onKeyboardChange(boolean visible, int height) {
        keyboardView.setKeyboardPop(visible);
        if (visible) {
            keyboardView.scrollToBottom();
        }
    }
}
