package unnamed;

import com.obnotro.seeme.mvvm.match.MatchActivity;
import com.obnotro.seeme.mvvm.match.ReceivedMatchActivity;
import com.obnotro.seemeandroid.R;

import java.util.List;

/**
 * Accept on the received-match screen, once camera and microphone are granted: the user is told
 * the match was accepted and both open the match screen on the match's channel. Without the
 * permissions the match is rejected.
 */
public final class ReceivedMatchPermissionListener implements PermissionCallback2 {
    public final ReceivedMatchClickAction action;

    public ReceivedMatchPermissionListener(ReceivedMatchClickAction action) {
        this.action = action;
    }

    @Override
    public void onGranted(List<String> data) {
        ReceivedMatchActivity activity = action.activity;
        Analytics.getInstance().trackEvent("match_receive_click_accept");
        String matchId = ReceivedMatchActivity.getMatchId(activity);
        String aid = ReceivedMatchActivity.getAid(activity);
        ImManager.getInstance().handleMatchAction(4, matchId, aid, ImChatProto.ChatAction.IM_CHAT_ACTION_AGREE.getNumber());
        MatchActivity.Companion.start(activity, matchId, aid);
        activity.finish();
    }

    @Override
    public void onDenied(List<String> data) {
        ReceivedMatchActivity activity = action.activity;
        ToastUtil.show(activity.getString(R.string.permission_camera_microphone_fail));
        ImManager.getInstance().handleMatchAction(4, ReceivedMatchActivity.getMatchId(activity), ReceivedMatchActivity.getAid(activity),
                ImChatProto.ChatAction.IM_CHAT_ACTION_REJECT.getNumber());
        activity.finish();
    }
}
