package unnamed;

/**
 * Callbacks a video player reports playback events through.
 */
public interface PlayerCallbacks {

    /**
     * Told when playback has reached the end of the video.
     */
    interface ZoomWindow {
        void onPlaybackFinished();
    }

    interface StopListener {
        void onStop();
    }

    interface ErrorListener {
        void onError(int what, int extra, String desc);
    }
}
