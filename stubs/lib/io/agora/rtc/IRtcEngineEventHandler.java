// Stand-in for Agora RTC SDK 3.x (io.agora.rtc:full-sdk; its native engine cannot load here): only the members this app calls. No media flows.
package io.agora.rtc;

/**
 * Callbacks of the engine; each does nothing unless overridden.
 */
public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onError(int err) {
    }
}
