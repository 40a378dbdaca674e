package unnamed;

import com.obnotro.seeme.core.App;

import io.agora.rtc.RtcEngine;

/**
 * Holds the app's one RTC engine wrapper: calls and matches use it, VideoLiveView renders through
 * its engine.
 */
public final class RtcManager {
    public static RtcEngineWrapper current;

    public static synchronized RtcEngineWrapper getInstance() {
        if (current == null) {
            current = new RtcEngineWrapper(App.getInstance());
        }
        return current;
    }

    /**
     * A new call starts on a new engine; the one before it is released first.
     */
    public static synchronized RtcEngineWrapper createEngine() {
        if (current != null) {
            current.release();
        }
        return getInstance();
    }

    public static RtcEngine getEngine() {
        return getInstance().engine;
    }

    public static synchronized void forget(RtcEngineWrapper wrapper) {
        if (current == wrapper) {
            current = null;
        }
    }
}
