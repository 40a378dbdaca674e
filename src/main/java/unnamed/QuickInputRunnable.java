package unnamed;

import cn.ralsavik.keyboard.ChatKeyboardView;

/**
 * Runs once the quick reply list is laid out: it starts closed unless quick input is enabled.
 */
public final class QuickInputRunnable implements Runnable {
    public final ChatKeyboardView keyboardView;

    public QuickInputRunnable(ChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void run() {
        keyboardView.showQuickInput(keyboardView.isQuickInputEnabled());
    }
}
