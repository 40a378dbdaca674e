/*
 * Handles the chat screen's call-type choice. It records the selection on the ChatActivity and
 * rejects an unset choice with a tip; otherwise it builds an outgoing VideoChatMsg and opens the
 * calling-wait screen.
 */
package unnamed;

import com.obnotro.seeme.core.AppInfo;
import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seemeandroid.R;

public final class CallTypeSelectedListener implements DialogFactory.CallTypeListener {
    public final UserInfoResponse response;
    public final ChatActivity activity;

    public CallTypeSelectedListener(UserInfoResponse userInfoResponse, ChatActivity chatActivity) {
        this.response = userInfoResponse;
        this.activity = chatActivity;
    }

    @Override
    public void onCallTypeSelected(int n) {
        ChatActivity.setSelectedCallType(this.activity, n);
        // -1 marks no selection; the toast is shown and no call message is built.
        if (ChatActivity.getSelectedCallType(this.activity) == -1) {
            ToastUtil.showToast(R.string.choose_call_type_tip);
            return;
        }
        VideoChatMsg videoChatMsg = new VideoChatMsg();
        videoChatMsg.isSelfCaller = true;
        videoChatMsg.aid = ChatActivity.getAid(this.activity);
        videoChatMsg.type = ChatActivity.getSelectedCallType(this.activity);
        videoChatMsg.name = ChatActivity.getName(this.activity);
        videoChatMsg.gender = this.response.gender;
        // The timestamp is the local clock minus AppInfo's time offset.
        videoChatMsg.timestamp = System.currentTimeMillis() - AppInfo.INSTANCE.getTimeOffset();
        // The third argument is true only when virtual_online equals 1.
        CallingWaitActivity.launch(this.activity, videoChatMsg, this.response.virtual_online == 1);
    }
}
