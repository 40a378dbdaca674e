/*
 * Handles the choice made in a call-type dialog on the chat screen. It stores the chosen type on
 * the activity and reads it back. If the stored type is -1, it shows a tip and stops. Otherwise it
 * builds a VideoChatMsg that marks this user as the caller and opens the calling wait screen.
 */
package unnamed;

import com.obnotro.seeme.core.AppInfo;
import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seemeandroid.R;

public final class ChatCallTypeListener implements DialogFactory.CallTypeListener {

    public final UserInfoResponse response;
    public final ChatActivity activity;

    public ChatCallTypeListener(UserInfoResponse response, ChatActivity activity) {
        this.response = response;
        this.activity = activity;
    }

    @Override
    public void onCallTypeSelected(int type) {
        ChatActivity.setCallType(activity, type);

        // The value is read back from the activity rather than taken from type, so the check uses
        // whatever setCallType stored.
        if (ChatActivity.getCallType(activity) == -1) {
            ToastUtil.showToast(R.string.choose_call_type_tip);
            return;
        }

        VideoChatMsg model = new VideoChatMsg();
        model.isSelfCaller = true;
        model.aid = ChatActivity.getAid(activity);
        model.type = ChatActivity.getCallType(activity);
        model.name = ChatActivity.getName(activity);
        model.gender = response.gender;
        // The local clock is shifted by AppInfo's offset, for example 1,000,000 ms minus an offset
        // of 500 gives 999,500.
        model.timestamp = System.currentTimeMillis() - AppInfo.INSTANCE.getTimeOffset();
        // The flag passed is true only when virtual_online equals exactly 1.
        CallingWaitActivity.launch(activity, model, response.virtual_online == 1);
    }
}
