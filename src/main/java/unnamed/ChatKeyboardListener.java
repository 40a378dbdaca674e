/*
 * Listener for a chat keyboard view. It logs panel events and scrolls the keyboard view to the
 * bottom when a panel opens or the system input method is requested. Hiding all panels only logs,
 * and state changes are ignored.
 */
package unnamed;

import android.util.Log;

import cn.ralsavik.keyboard.ChatKeyboardView;

public final class ChatKeyboardListener implements PanelListener {
    public final ChatKeyboardView keyboardView;

    public ChatKeyboardListener(ChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void onPanelOpened(KeyboardPanel panel) {
        Log.d("TAG", "唤起面板 : " + panel);
        // Scrolling after the panel opens keeps the newest content visible above it.
        keyboardView.scrollToBottom();
    }

    @Override
    public void onAllPanelsHidden() {
        Log.d("TAG", "隐藏所有面板");
    }

    @Override
    public void onSystemImeRequested() {
        Log.d("TAG", "唤起系统输入法");
        keyboardView.scrollToBottom();
    }

    @Override
    public void onPanelStateChanged(KeyboardPanel panel, boolean isShow, int currentInputType, int currentColor, int currentGiftId, int currentSendGiftCount) {
    }
}
