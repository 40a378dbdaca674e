/*
 * Handles a call-type choice on a user's home page. It stores the choice in the activity and reads
 * it back. When no type is stored it shows a hint. Otherwise it logs a start event and opens the
 * calling wait screen with a new outgoing call message built from the profile.
 */
package unnamed;

import com.obnotro.seeme.core.AppInfo;
import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import com.obnotro.seemeandroid.R;

public final class CallTypeSelectionListener implements DialogFactory.CallTypeListener {
	public final UserInfoResponse userInfo;
	public final UserHomePageActivity activity;

	public CallTypeSelectionListener(UserInfoResponse userInfo, UserHomePageActivity activity) {
		this.userInfo = userInfo;
		this.activity = activity;
	}

	@Override
	public void onCallTypeSelected(int callType) {
		UserHomePageActivity.setSelectedCallType(activity, callType);

		// This reads back the stored value rather than callType, so the check follows whatever
		// setSelectedCallType kept; -1 means no type was chosen.
		if (UserHomePageActivity.getSelectedCallType(activity) == -1) {
			ToastUtil.show(R.string.choose_call_type_tip);
		} else {
			Analytics.getInstance().trackEvent("chat_request_chat_start");

			VideoChatMsg msg = new VideoChatMsg();
			msg.isSelfCaller = true;
			msg.aid = UserHomePageActivity.getAid(activity);
			msg.type = UserHomePageActivity.getSelectedCallType(activity);
			msg.name = userInfo.name;
			msg.gender = userInfo.gender;
			// The timestamp is local clock time minus the app's time offset.
			msg.timestamp = System.currentTimeMillis() - AppInfo.INSTANCE.getTimeOffset();
			// The last flag is true only when virtual_online equals 1.
			CallingWaitActivity.launch(activity, msg, userInfo.virtual_online == 1);
		}
	}
}
