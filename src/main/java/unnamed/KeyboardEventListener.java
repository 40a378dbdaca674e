/*
 * Relays keyboard open and close events from PanelHelper to whatever listener is set on a
 * VideoChatKeyboardView at that moment.
 */
package unnamed;

import com.obnotro.seeme.widgets.VideoChatKeyboardView;

/**
 * Tells the keyboard view's listener when the system keyboard opens or closes.
 */
public final class KeyboardEventListener implements PanelHelper.KeyboardListener {
    public final VideoChatKeyboardView keyboardView;

    public KeyboardEventListener(VideoChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void onKeyboardChange(boolean visible) {
        // The listener is read on each change rather than at construction, so one set later still
        // gets events; with none set, the change is dropped.
        VideoChatKeyboardView.OnChatKeyBoardListener listener = keyboardView.getMListener();
        if (listener != null) {
            listener.onKeyboardVisibility(visible);
        }
    }
}
