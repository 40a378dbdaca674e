package unnamed;

import android.media.MediaPlayer;

/**
 * Plays a video with the platform MediaPlayer and reports its errors to the error listener.
 */
public class VideoPlayerView {
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public PlayerCallbacks.ErrorListener errorListener;

    public VideoPlayerView() {
        mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
    }

    public PlayerCallbacks.ErrorListener getErrorListener() {
        return errorListener;
    }
}
