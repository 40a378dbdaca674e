package unnamed;

import android.content.Context;

import com.obnotro.seeme.model.IMMsgModel;
import com.obnotro.seeme.model.ReceiveGiftPushModel;
import com.obnotro.seeme.model.RoomMsgItem;
import com.obnotro.seeme.model.response.TranslateTextBean;
import com.obnotro.seeme.widgets.VideoLiveView;

import java.util.List;

/**
 * Implementations get IM messages, gift pushes and translations through the on* methods. The other
 * methods drive preview, camera, audio, layout and timer state.
 */
public interface LiveRoomView {

    String getRoomName();

    boolean isMuted();

    void toggleMute();

    void hangUp();

    boolean isCameraOn();

    void startPreview();

    void setBeautyLevel(int level);

    void stopPreview();

    void setSpeakerOn(boolean on);

    boolean isRemoteVideoOn();

    void setVolume(int volumn);

    void fetchUserInfo();

    int getChannel();

    String getCid();

    boolean isScreenShared();

    void resetState();

    void setLayoutMode(int state);

    void showLoading();

    void hideLoading();

    void startTimer();

    List<RoomMsgItem> getRoomMsgList();

    String getAnchorId();

    void clearMsgs();

    void attach(RoomView view);

    void init(Context context, boolean videoChannelOpen);

    void onImMessage(IMMsgModel model);

    void onGiftPush(ReceiveGiftPushModel model);

    void onTranslated(TranslateTextBean model);

    void setVideoView(VideoLiveView view);

    /**
     * Two separate flags: whether the video channel can open and whether it is open. Quality and
     * tips come with them.
     */
    void onCallResult(boolean videoCanChannelOpen, boolean isVideoChannelOpen, int quality, String tips);

    boolean isLive();

    void setRemoteView(VideoLiveView view);

    boolean isRunning();

    int getStatus();

    void onDestroy();

    void switchCamera();
}
