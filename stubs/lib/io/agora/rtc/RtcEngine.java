// Stand-in for Agora RTC SDK 3.x (io.agora.rtc:full-sdk; its native engine cannot load here): only the members this app calls. No media flows.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

/**
 * One engine at a time, as in the SDK. Joining a channel always succeeds and is reported to the
 * event handler on the main thread; renderer views are plain SurfaceViews that stay empty.
 */
public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private volatile String channel;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || handler == null) {
            throw new IllegalArgumentException("context and handler must not be null");
        }
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        channel = channelName;
        mainHandler.post(() -> handler.onJoinChannelSuccess(channelName, optionalUid, 0));
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        return 0;
    }

    /**
     * Another device joins the channel this engine is in, as the SDK's servers would report it; no
     * other device can reach this stand-in, so whoever plays the other side calls this.
     */
    public static synchronized void remoteUserJoined(String channelName, int uid) {
        RtcEngine engine = instance;
        if (engine != null && channelName.equals(engine.channel)) {
            engine.mainHandler.post(() -> engine.handler.onUserJoined(uid, 0));
        }
    }

    public int enableVideo() {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int disableAudio() {
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }
}
