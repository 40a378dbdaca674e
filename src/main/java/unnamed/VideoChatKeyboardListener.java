package unnamed;

import com.obnotro.seeme.model.IMMsgModel;
import com.obnotro.seeme.widgets.VideoChatKeyboardView;

/**
 * The call screen's text input: a submitted text goes to the other user over the IM and shows in
 * the call's message list; while the keyboard is up the newest message stays in sight.
 */
public final class VideoChatKeyboardListener implements VideoChatKeyboardView.OnChatKeyBoardListener {
    public final BaseVideoChatActivity activity;

    public VideoChatKeyboardListener(BaseVideoChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextSubmit(String message) {
        LiveRoomView presenter = activity.presenter;
        if (presenter == null) {
            return;
        }
        Analytics.getInstance().logEvent("video_chat_click_send_msg");
        IMMsgModel model = new IMMsgModel();
        model.toUid = presenter.getRoomName();
        model.msgBody = message;
        model.msgType = 1;
        model.timestamp = System.currentTimeMillis();
        presenter.sendRoomMessage(model);
    }

    @Override
    public void onKeyboardVisibility(boolean isShow) {
        if (isShow) {
            activity.scrollChatToBottom();
        }
    }
}
