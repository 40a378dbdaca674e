package unnamed;

import android.view.View;

import cn.ralsavik.keyboard.ChatKeyboardView;

/**
 * Click on the chat keyboard's picture icon: closes the quick replies and reports the icon to the listener.
 */
public final class PhotoClickListener implements View.OnClickListener {
    public final ChatKeyboardView keyboardView;

    public PhotoClickListener(ChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public final void onClick(View v) {
        this.keyboardView.collapseQuickInput();
        ChatKeyboardView.OnChatKeyboardListener listener = this.keyboardView.getMListener();
        if (listener != null) {
            listener.onVolumeChanged(MsgIconIds.msg_picture);
        }
    }
}
