package unnamed;

import android.view.View;

import cn.ralsavik.keyboard.ChatKeyboardView;

/**
 * Click on one of the keyboard's panel trigger views (emoticons, recording): the quick replies
 * close so the panel has the room.
 */
public final class ChatPanelListener implements View.OnClickListener {
    public final ChatKeyboardView keyboardView;

    public ChatPanelListener(ChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void onClick(View view) {
        keyboardView.collapseQuickInput();
    }
}
