package unnamed;

import android.view.View;

/**
 * A tap on the call's message list closes the keyboard.
 */
public final class ChatListClickListener implements View.OnClickListener {
    public final BaseVideoChatActivity activity;

    public ChatListClickListener(BaseVideoChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BaseVideoChatActivity.getChatKeyboardView(activity).reset();
    }
}
