/*
 * Runnable that gives the texture renderer the captured frame size together with the video size of
 * the GL texture view.
 */
package unnamed;

import com.ss.ugc.android.alpha_player.widget.AlphaVideoGLTextureView;

public final class AlphaViewRunnable implements Runnable {
    public final AlphaTextureRenderer $callback;
    public final int $frameHeight;
    public final int $frameWidth;
    public final AlphaVideoGLTextureView this$0;

    public AlphaViewRunnable(AlphaTextureRenderer callback, int frameWidth, int frameHeight, AlphaVideoGLTextureView view) {
        this.$callback = callback;
        this.$frameWidth = frameWidth;
        this.$frameHeight = frameHeight;
        this.this$0 = view;
    }

    @Override
    public final void run() {
        // The video width and height are read from the view when run executes, not when the
        // runnable is built, so they reflect the view's state at that moment.
        this.$callback.setVideoRect(this.$frameWidth, this.$frameHeight, this.this$0.getMVideoWidth(), this.this$0.getMVideoHeight());
    }
}
