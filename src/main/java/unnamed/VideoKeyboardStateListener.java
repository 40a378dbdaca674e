package unnamed;

import com.obnotro.seeme.widgets.VideoChatKeyboardView;

/**
 * Keeps the video chat keyboard's "keyboard up" flag and shows the newest message when the
 * keyboard opens.
 */
public final class VideoKeyboardStateListener implements PanelHelper.KeyboardListener {
    public final VideoChatKeyboardView keyboardView;

    public VideoKeyboardStateListener(VideoChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void onKeyboardChange(boolean visible) {
        keyboardView.setKeyboardPop(visible);
        if (visible) {
            VideoChatKeyboardView.access$scrollToBottom(keyboardView);
        }
    }
}
