/*
 * When MediaPlayer reports an error, marks the host's player callback, if present, as not playing.
 * Returning false leaves the error unhandled, so MediaPlayer then calls its OnCompletionListener.
 */
package unnamed;

import android.media.MediaPlayer;

public class PlayerErrorListener2 implements MediaPlayer.OnErrorListener {

    public final AudioPlayerHost host;

    public PlayerErrorListener2(AudioPlayerHost audioPlayerView) {
        this.host = audioPlayerView;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int j) {
        if (AudioPlayerHost.getPlayerCallback(host) != null) {
            AudioPlayerHost.getPlayerCallback(host).setPlaying(false);
        }
        return false;
    }
}
