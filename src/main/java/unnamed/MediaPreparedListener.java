/*
 * Starts playback on the MediaPlayer passed in as soon as it reports that preparation has
 * finished.
 */
package unnamed;

import android.media.MediaPlayer;

public class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayerHost host;

    public MediaPreparedListener(AudioPlayerHost host) {
        this.host = host;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
