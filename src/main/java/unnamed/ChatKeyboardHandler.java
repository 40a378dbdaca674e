package unnamed;

import com.obnotro.seeme.widgets.VideoChatKeyboardView;

/**
 * The newest message stays in sight when the emoticon panel opens.
 */
public final class ChatKeyboardHandler implements PanelHelper.PanelListener {
    public final VideoChatKeyboardView keyboardView;

    public ChatKeyboardHandler(VideoChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void onPanelChange(boolean visible) {
        if (visible) {
            VideoChatKeyboardView.access$scrollToBottom(keyboardView);
        }
    }
}
