/*
 * Handles the user's choice of call type on a profile page. The choice is stored on the activity
 * and read back; a stored type of -1 shows a hint toast and stops. Any other type builds an
 * outgoing call message from the activity's aid and the shown user's name and gender, then opens
 * the calling wait screen.
 */
package unnamed;

import com.obnotro.seeme.core.AppInfo;
import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import com.obnotro.seemeandroid.R;

/**
 * 呼叫类型选择监听器
 */
public final class CallTypeSelectListener implements DialogFactory.CallTypeListener {
    public final UserInfoResponse userInfo;
    public final UserHomePageActivity activity;

    public CallTypeSelectListener(UserInfoResponse response, UserHomePageActivity activity) {
        this.userInfo = response;//用户信息
        this.activity = activity;
    }

    @Override
    public void onCallTypeSelected(int i) {
        UserHomePageActivity.setCallType(activity, i);
        // The check reads the value back from the activity rather than testing i directly.
        if (UserHomePageActivity.getCallType(activity) == -1) {
            ToastUtil.showToast(R.string.choose_call_type_tip);
            return;
        }
        Analytics.getInstance().trackEvent("chat_request_chat_start");
        VideoChatMsg msg = new VideoChatMsg();
        msg.isSelfCaller = true;
        msg.aid = UserHomePageActivity.getAid(activity);
        msg.type = UserHomePageActivity.getCallType(activity);
        msg.name = userInfo.name;
        msg.gender = userInfo.gender;
        // GlobalConfigHandler stores the offset as local minus server time, so subtracting it
        // gives server time; for example, local 10,000 ms with an offset of 2,000 gives 8,000.
        msg.timestamp = System.currentTimeMillis() - AppInfo.INSTANCE.getTimeDiff();
        CallingWaitActivity.launch(activity, msg, userInfo.virtual_online == 1);
    }
}
