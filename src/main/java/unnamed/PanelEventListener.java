/*
 * Keeps the chat keyboard's emotion and record buttons in step with the open panel. Each button is
 * selected only while its own panel type is shown. Both are cleared when all panels hide or the
 * system keyboard is requested.
 */
package unnamed;

import cn.ralsavik.keyboard.ChatKeyboardView;
import cn.ralsavik.keyboard.emoticon.view.EmoticonLayout;
import cn.ralsavik.keyboard.media.MediaLayout;

/**
 * Marks the emoticon and record icons selected while their panel is open.
 */
public final class PanelEventListener implements PanelListener {
    public final ChatKeyboardView keyboardView;

    public PanelEventListener(ChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void onPanelOpened(KeyboardPanel panel) {
        keyboardView.getMIvEmotion().setSelected(panel instanceof EmoticonLayout);
        keyboardView.getMRecord().setSelected(panel instanceof MediaLayout);
        // The record-shown flag follows the record button's selection.
        keyboardView.setMIsRecordShow(panel instanceof MediaLayout);
    }

    @Override
    public void onAllPanelsHidden() {
        // Hiding every panel resets the buttons the same way a system keyboard request does.
        onSystemImeRequested();
    }

    @Override
    public void onSystemImeRequested() {
        keyboardView.getMIvEmotion().setSelected(false);
        keyboardView.getMRecord().setSelected(false);
        keyboardView.setMIsRecordShow(false);
    }

    @Override
    public void onPanelStateChanged(KeyboardPanel panel, boolean isShow, int currentInputType, int currentColor, int currentGiftId, int currentSendGiftCount) {
    }
}
