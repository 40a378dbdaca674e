package com.obnotro.seeme.widgets;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.ugc.android.alpha_player.controller.PlayerController;
import com.ss.ugc.android.alpha_player.widget.AlphaVideoGLSurfaceView;

import java.io.File;

import unnamed.GiftActionListener;
import unnamed.OrientationSource;
import unnamed.VideoGiftListener;
import unnamed.VideoSourceBuilder;

/**
 * Plays gift animations: alpha videos drawn over the screen by AlphaPlayer. The listener hears
 * when each gift starts and ends, so the next one can be queued.
 */
public class VideoGiftView extends FrameLayout implements PlayerController.PlaybackListener {

    public AlphaVideoGLSurfaceView playerView;
    public PlayerController playerController;
    public Listener2 listener;
    public ActionListener actionListener;
    public final GiftActionListener playerAction = new VideoGiftListener(this);
    public boolean playing;

    public VideoGiftView(@NonNull Context context) {
        super(context);
    }

    public VideoGiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public static ActionListener getActionListener(VideoGiftView view) {
        return view.actionListener;
    }

    /**
     * Makes the player; it pauses and resumes with the owner and is released when the owner is
     * destroyed.
     */
    public void setup(Context context, LifecycleOwner owner, Listener2 listener) {
        this.listener = listener;
        playerView = new AlphaVideoGLSurfaceView(context);
        playerView.setVisibility(View.GONE);
        playerController = new PlayerController(context, playerView);
        playerController.setPlaybackListener(this);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (playerController == null) {
                return;
            }
            if (event == Lifecycle.Event.ON_PAUSE) {
                playerController.pause();
            } else if (event == Lifecycle.Event.ON_RESUME) {
                playerController.resume();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                destroy();
            }
        });
    }

    /**
     * Puts the player's view into this view, once, before a gift is played.
     */
    public void prepare() {
        if (playerView != null && playerView.getParent() == null) {
            addView(playerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Plays the gift's video file; baseDir is the gift's folder.
     */
    public void playFile(File file, String baseDir) {
        if (playerController == null || file == null) {
            return;
        }
        VideoSourceBuilder source = new VideoSourceBuilder().setBaseDir(baseDir)
                .setPortrait(file.getName(), OrientationSource.ScaleAspectFill.type)
                .setLandscape(file.getName(), OrientationSource.ScaleAspectFill.type)
                .setLooping(false);
        if (!source.isValid()) {
            return;
        }
        int orientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
        playerController.start(source.resolvePath(orientation), source.isLooping());
    }

    public void stopAnimation() {
        if (playerController != null) {
            playerController.stop();
        }
        if (playerView != null) {
            playerView.setVisibility(View.GONE);
            removeView(playerView);
        }
    }

    public void destroy() {
        if (playerController != null) {
            playerController.release();
            playerController = null;
        }
    }

    @Override
    public void onPlaybackStart() {
        playing = true;
        playerAction.onActionStart();
        if (listener != null) {
            listener.onGiftStart();
        }
    }

    @Override
    public void onPlaybackEnd() {
        playing = false;
        playerAction.onActionEnd();
        if (listener != null) {
            listener.onGiftEnd();
        }
    }

    /**
     * A gift that cannot start counts as ended, so the gifts queued after it still play; one that
     * fails while playing ends through the player's completion.
     */
    @Override
    public void onPlaybackError(int what, int extra, String message) {
        Log.e("VideoGiftView", "gift failed: " + what + " " + extra + " " + message);
        if (!playing) {
            onPlaybackEnd();
        }
    }

    public interface Listener2 {
        void onGiftStart();

        void onGiftEnd();
    }

    public interface ActionListener {
        void onActionStart();

        void onActionEnd();
    }
}
