package unnamed;

import android.view.View;

import cn.ralsavik.keyboard.ChatKeyboardView;

/**
 * Click on the chat keyboard's call icon: closes the quick replies and reports the icon to the listener.
 */
public final class CallClickListener implements View.OnClickListener {
    public final ChatKeyboardView keyboardView;

    public CallClickListener(ChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public final void onClick(View v) {
        this.keyboardView.collapseQuickInput();
        ChatKeyboardView.OnChatKeyboardListener listener = this.keyboardView.getMListener();
        if (listener != null) {
            listener.onVolumeChanged(MsgIconIds.msg_call);
        }
    }
}
