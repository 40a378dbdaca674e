package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/**
 * The app's handle on the RTC engine. It joins one channel under the user's rid and tells its
 * listener: publish state 0 once the local stream is up, play state 0 once a remote user's
 * stream is (when auto publish / auto subscribe are on, as they are by default).
 */
public class RtcEngineWrapper extends IRtcEngineEventHandler {
    public final RtcEngine engine;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ChatPresenter.ZoomWindow listener;
    public boolean autoPublish = true;
    public boolean autoSubscribe = true;

    /**
     * The app id comes from the system property seeme.agora.app_id.
     */
    public RtcEngineWrapper(Context context) {
        try {
            engine = RtcEngine.create(context, System.getProperty("seeme.agora.app_id", ""), this);
        } catch (Exception e) {
            throw new IllegalStateException("RTC engine could not start", e);
        }
    }

    public void setEventListener(ChatPresenter.ZoomWindow listener) {
        this.listener = listener;
    }

    public void setAutoPublish(boolean autoPublish) {
        this.autoPublish = autoPublish;
    }

    public void setAutoSubscribe(boolean autoSubscribe) {
        this.autoSubscribe = autoSubscribe;
    }

    public void enableVideo() {
        engine.enableVideo();
    }

    public void setSpeakerOn(boolean on) {
        engine.setEnableSpeakerphone(on);
    }

    public void setAudioEnabled(boolean enabled) {
        if (enabled) {
            engine.enableAudio();
        } else {
            engine.disableAudio();
        }
    }

    public void setMicEnabled(boolean enabled) {
        engine.muteLocalAudioStream(!enabled);
    }

    public void setCameraEnabled(boolean enabled) {
        engine.enableLocalVideo(enabled);
    }

    public void setVideoEnabled(boolean enabled) {
        engine.muteLocalVideoStream(!enabled);
    }

    public void joinChannel(String channel, int uid) {
        engine.joinChannel(null, channel, "", uid);
    }

    /**
     * Leaves the channel and ends the engine; RtcManager builds a new one on the next call.
     */
    public void release() {
        listener = null;
        engine.leaveChannel();
        RtcEngine.destroy();
        RtcManager.forget(this);
    }

    // The engine reports on its own thread; each event reaches the listener on the main thread through
    // the app's runnables.
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        if (autoPublish) {
            mainHandler.post(new CallbackRunnable2(this));
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        mainHandler.post(new UidDispatchRunnable(this, uid));
        if (autoSubscribe) {
            mainHandler.post(new UidCallbackRunnable(this, uid));
        }
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        mainHandler.post(new UidRefreshRunnable(this, uid));
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        mainHandler.post(new UserOfflineNotifier(this, uid, reason));
    }

    @Override
    public void onError(int err) {
        mainHandler.post(new ErrorNotifyRunnable(this, err));
    }
}
