// Stand-in for AlphaPlayer 1.x (com.ss.ugc.android.alpha_player), not served by any registry here: only the members this app calls.
package com.ss.ugc.android.alpha_player.controller;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import com.ss.ugc.android.alpha_player.widget.AlphaVideoGLSurfaceView;

import java.io.IOException;

import unnamed.PlayerState;

/**
 * Plays an alpha video file into an AlphaVideoGLSurfaceView with the platform MediaPlayer and
 * tells the listener when playback starts and ends.
 */
public class PlayerController {
    private static final String TAG = "AlphaPlayer";

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final AlphaVideoGLSurfaceView playerView;
    private PlayerState playerState = PlayerState.NOT_PREPARED;
    private PlaybackListener playbackListener;

    public PlayerController(Context context, AlphaVideoGLSurfaceView playerView) {
        this.playerView = playerView;
        playerView.setPlayerController(this);
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> playerView.setVideoSize(width, height));
        mediaPlayer.setOnCompletionListener(mp -> {
            if (mp.isLooping()) {
                return;
            }
            playerView.onPlaybackFinished();
            setPlayerState(PlayerState.PAUSED);
            reportState(true, 0, 0, "");
            notifyPlaybackEnd(this);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            reportState(false, what, extra, "");
            return false;
        });
    }

    public AlphaVideoGLSurfaceView getPlayerView() {
        return playerView;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    public void setPlayerState(PlayerState state) {
        playerState = state;
    }

    public void setPlaybackListener(PlaybackListener listener) {
        playbackListener = listener;
    }

    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    /** Plays the video at this path (a file path or URL) from its start. */
    public void start(String path, boolean looping) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setLooping(looping);
            if (playerView.getMSurface() != null) {
                mediaPlayer.setSurface(playerView.getMSurface());
            }
            // prepare() blocks the calling thread until the source is ready, so this stub does all
            // player work on the caller's thread, unlike AlphaPlayer, which runs it on its own
            // worker thread.
            mediaPlayer.prepare();
            setPlayerState(PlayerState.PREPARED);
            playerView.setVisibility(View.VISIBLE);
            mediaPlayer.start();
            setPlayerState(PlayerState.STARTED);
            if (playbackListener != null) {
                playbackListener.onPlaybackStart();
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot play " + path, e);
            reportState(false, 0, 0, String.valueOf(e.getMessage()));
            setPlayerState(PlayerState.NOT_PREPARED);
        }
    }

    /** Goes on playing after a pause, or after the view got a new surface. */
    public void resume() {
        if (playerState == PlayerState.PAUSED || playerState == PlayerState.PREPARED) {
            mediaPlayer.start();
            setPlayerState(PlayerState.STARTED);
        }
    }

    public void pause() {
        if (playerState == PlayerState.STARTED) {
            mediaPlayer.pause();
            setPlayerState(PlayerState.PAUSED);
        }
    }

    public void stop() {
        if (playerState == PlayerState.STARTED || playerState == PlayerState.PAUSED) {
            mediaPlayer.stop();
            setPlayerState(PlayerState.STOPPED);
        }
    }

    public void release() {
        mediaPlayer.release();
        setPlayerState(PlayerState.RELEASE);
    }

    /** Logs how playback went; a failure also reaches the listener. */
    public void reportState(boolean success, int what, int extra, String message) {
        if (success) {
            Log.i(TAG, "playback finished");
        } else {
            Log.e(TAG, "playback failed: what=" + what + " extra=" + extra + " " + message);
            if (playbackListener != null) {
                playbackListener.onPlaybackError(what, extra, message);
            }
        }
    }

    public static void notifyPlaybackEnd(PlayerController controller) {
        if (controller.playbackListener != null) {
            controller.playbackListener.onPlaybackEnd();
        }
    }

    public interface PlaybackListener {
        void onPlaybackStart();

        void onPlaybackEnd();

        void onPlaybackError(int what, int extra, String message);
    }
}
