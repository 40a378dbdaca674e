/*
 * Shows a call in a small floating window: it displays the remote video and turns presenter events
 * into chat items, toasts and call endings. The constructor inflates the float layout and wires
 * the zoom-in button. setPresenter has to run before the callbacks that use mPresenter, because
 * only showMessage checks it for null. Message callbacks append RoomMsgItem entries directly to
 * the presenter's list. Failure callbacks call endCall with a numeric code and a text reason.
 * showBadge hands the end code to the presenter, releases it and clears the field.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.obnotro.seeme.core.App;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.ReceiveGiftPushModel;
import com.obnotro.seeme.model.RoomMsgItem;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.widgets.VideoLiveView;
import com.obnotro.seemeandroid.R;

import java.util.HashMap;

public class FloatRoomView implements RoomView {

    /**
     * Set by setPresenter and set back to null at the end of showBadge.
     */
    public LiveRoomView mPresenter;
    public final View floatView;
    public VideoLiveView liveView;
    public ImageView closeCameraImage;
    public int channel;
    public final Context mContext;

    public FloatRoomView(Context context) {
        this.mContext = context;
        // Inflated with no parent. getRootView hands this root to the caller, which places it.
        floatView = LayoutInflater.from(context).inflate(R.layout.layout_float_window, null);
        liveView = floatView.findViewById(R.id.viewlive);
        closeCameraImage = floatView.findViewById(R.id.close_camera_image);
        ImageView fullScreenBtn = floatView.findViewById(R.id.iv_zoom_in);
        fullScreenBtn.setOnClickListener(new FloatZoomInClickListener(this, context));
    }

    /**
     * Static read access to mPresenter for other classes. It returns null before setPresenter and
     * after showBadge.
     */
    public static LiveRoomView getPresenter(FloatRoomView floatRoomView) {
        return floatRoomView.mPresenter;
    }

    @Override
    public void showResult(boolean isSelf, String content) {
        RoomMsgItem roomMsgItem = new RoomMsgItem();
        // Type 1 marks the user's own item and type 2 the other side's. The head is the user's own
        // avatar URL or the anchor id.
        roomMsgItem.setItemType(isSelf ? 1 : 2);
        roomMsgItem.setHead(isSelf ? UserInfo.INSTANCE.getHeadUrl2() : mPresenter.getAnchorId());
        roomMsgItem.setContent(content);
        mPresenter.getRoomMsgList().add(roomMsgItem);
    }

    @Override
    public void showPayDialog(PayDialogInfo info) {
        RoomMsgItem roomMsgItem = new RoomMsgItem();
        // Pay prompts always show as coming from the other side, with msgType 1 and the prompt's
        // timestamp.
        roomMsgItem.setItemType(2);
        roomMsgItem.setHead(mPresenter.getAnchorId());
        roomMsgItem.setMsgType(1);
        roomMsgItem.setTimestamp(info.timestamp);
        roomMsgItem.setContent(info.msg);
        mPresenter.getRoomMsgList().add(roomMsgItem);
    }

    @Override
    public void showStats(int i, int i1, int i2, boolean b) {
    }

    @Override
    public void showTranslation(TranslateTextResponse translateTextResponse) {
    }

    @Override
    public void showCountdown(int timeout, int duration) {
        // Only a negative timeout ends the call, with code 6 and reason "self_not_enough". Zero or
        // a positive value does nothing.
        if (timeout < 0) {
            mPresenter.endCall(true, false, 6, "self_not_enough");
        }
    }

    @Override
    public void showGiftPush(boolean isSelf, ReceiveGiftPushModel receiveGiftPushModel) {
        RoomMsgItem roomMsgItem = new RoomMsgItem();
        roomMsgItem.setItemType(isSelf ? 1 : 2);
        roomMsgItem.setHead(isSelf ? UserInfo.INSTANCE.getHeadUrl2() : mPresenter.getAnchorId());
        // Picks the send or receive format and fills it with the gift's display name, or with
        // gname when that name is empty. For example, giftShowName "" with gname "Rose" and number
        // 3 formats with ("Rose", 3).
        roomMsgItem.setContent(String.format(isSelf ?
                App.getInstance().getString(R.string.room_send_gift) : App.getInstance().getString(R.string.room_recv_gift),
                TextUtils.isEmpty(receiveGiftPushModel.giftShowName) ? receiveGiftPushModel.gname : receiveGiftPushModel.giftShowName, receiveGiftPushModel.number));
        mPresenter.getRoomMsgList().add(roomMsgItem);
    }

    @Override
    public void setLiveEnabled(boolean z) {
    }

    @Override
    public void setInputEnabled(boolean z) {
    }

    @Override
    public void showBadge(int stateCode) {
        // Codes 0 and 6 each get their own toast, and codes 1, 2 and 5 show the playing-error
        // toast. Any other code shows no toast but still tears down below.
        if (stateCode == 0) {
            ToastUtil.showToast(App.getInstance().getString(R.string.stop_video));
        } else if (stateCode == 6) {
            ToastUtil.showToast(App.getInstance().getString(R.string.videochat_gold_is_empty_other));
        } else if (stateCode == 1 || stateCode == 2) {
            ToastUtil.showToast(App.getInstance().getString(R.string.playing_error));
        } else if (stateCode == 5) {
            ToastUtil.showToast(App.getInstance().getString(R.string.playing_error));
        }
        // The code is passed to onCallEnd before the channel is left and the presenter destroyed.
        // The field is cleared last because those calls still go through it.
        mPresenter.onCallEnd(stateCode);
        liveView = null;
        mPresenter.leaveChannel();
        mPresenter.onDestroy();
        mPresenter = null;
    }

    @Override
    public void setRefreshing(boolean z) {
    }

    @Override
    public void showUserInfo(UserInfoResponse userInfoResponse) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void refreshList() {
    }

    @Override
    public void showTab(int i) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void dismissDialog() {
    }

    @Override
    public void scrollToTop() {
    }

    @Override
    public void showTitle(String channelName) {
    }

    @Override
    public void showRank(int i, int channel, int status) {
        // Builds the reason from the channel and status. For example, channel 3 and status 2 give
        // "stream_push_3+pull_2".
        mPresenter.endCall(true, false, 5, "stream_push_" + channel + "+pull_" + status);
    }

    @Override
    public void showMessage(int state, String json) {
        // Connection changes can arrive after showBadge has cleared the presenter, and are ignored
        // then.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("otherUid", mPresenter.getOtherUid());
            params.put("cid", mPresenter.getCid());
            params.put("state", state + "");
            params.put("reason", json);
            params.put("channel", "agora");
            Analytics.getInstance().logEvent("video_chat_connect_change", params);
            // The event is logged for every state, and state 5 also ends the call with reason
            // "disconnect".
            if (state == 5) {
                mPresenter.endCall(true, false, 5, "disconnect");
            }
        }
    }

    @Override
    public void setFollowState(boolean isCameraOn) {
        // With the camera on, the remote video is bound to liveView and the placeholder image is
        // hidden. With it off, a toast appears and the placeholder is shown.
        if (isCameraOn) {
            mPresenter.setupRemoteVideo(liveView);
            closeCameraImage.setVisibility(View.GONE);
        } else {
            ToastUtil.showToast(App.getInstance().getString(R.string.close_camera));
            closeCameraImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getRootView() {
        return floatView;
    }

    @Override
    public void accept(VideoChatState state) {
    }

    @Override
    public void setPresenter(LiveRoomView presenter) {
        this.mPresenter = presenter;
        this.channel = presenter.getChannel();
        // Matches setFollowState's first-time setup, without the camera-off toast.
        if (this.mPresenter.isRemoteCameraOn()) {
            this.mPresenter.setupRemoteVideo(liveView);
            this.closeCameraImage.setVisibility(View.GONE);
        } else {
            this.closeCameraImage.setVisibility(View.VISIBLE);
        }
    }
}
