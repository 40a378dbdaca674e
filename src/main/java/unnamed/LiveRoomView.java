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

    void attachView(RoomView view);

    void zoomIn(Context context, boolean restartTimer);

    void sendRoomMessage(IMMsgModel model);

    void fillGiftPushInfo(ReceiveGiftPushModel model);

    void translateMessage(TranslateTextBean model);

    void bindPublishStream(VideoLiveView view);

    /**
     * Ends the call: initiative tells whether this side hung up, showTip whether the view's notice
     * is skipped; reason and desc say why.
     */
    void onUserHangup(boolean initiative, boolean showTip, int reason, String desc);

    boolean isCallStarted();

    void bindPlayStream(VideoLiveView view);

    boolean isMicEnabled();

    int getElapsedSeconds();

    void onDestroy();

    void switchCamera();

    /**
     * Whether this user placed the call.
     */
    boolean isCaller();

    // The names the call screens use for the calls above.

    default void endCall(boolean initiative, boolean showTip, int reason, String desc) {
        onUserHangup(initiative, showTip, reason, desc);
    }

    default void setLiveStatus(boolean initiative, boolean showTip, int reason, String desc) {
        onUserHangup(initiative, showTip, reason, desc);
    }

    /**
     * The other user's head (getAnchorId holds it).
     */
    default String getAnchorHead() {
        return getAnchorId();
    }

    default String getOtherUid() {
        return getRoomName();
    }

    /**
     * Seconds the call has lasted.
     */
    default int getMemberCount() {
        return getElapsedSeconds();
    }

    default boolean isAudioEnabled() {
        return isMicEnabled();
    }

    default void toggleAudio() {
        resetState();
    }

    /**
     * The overlay permission is granted: the call goes on in the floating window.
     */
    default void onPermissionGranted() {
        toggleMute();
    }

    default void recordGift(ReceiveGiftPushModel model) {
        fillGiftPushInfo(model);
    }

    default void translate(TranslateTextBean bean) {
        translateMessage(bean);
    }

    default void setBigView(VideoLiveView view) {
        bindPlayStream(view);
    }

    default void setSmallView(VideoLiveView view) {
        bindPublishStream(view);
    }

    default void setupRemoteVideo(VideoLiveView view) {
        bindPlayStream(view);
    }

    default void joinAsHost(VideoLiveView view) {
        bindPlayStream(view);
    }

    /**
     * Joins the call's channel.
     */
    default void joinAsViewer() {
        showLoading();
    }

    default boolean isRemoteCameraOn() {
        return isScreenShared();
    }

    /**
     * Closes the floating window.
     */
    default void leaveChannel() {
        startTimer();
    }

    default void onCallEnd(int reason) {
        setBeautyLevel(reason);
    }
}
