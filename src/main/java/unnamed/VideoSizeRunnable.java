/*
 * Deferred task that passes a captured surface width and height, plus the video view's current
 * video size, to the renderer's setVideoRect.
 */
package unnamed;

import com.ss.ugc.android.alpha_player.widget.AlphaVideoGLSurfaceView;

public final class VideoSizeRunnable implements Runnable {
   public final AlphaTextureRenderer listener;
   public final int width;
   public final int height;
   public final AlphaVideoGLSurfaceView videoView;

   @Override
   public final void run() {
      // The video dimensions are read only when run executes, not at construction, so they reflect
      // the view's values at that moment.
      this.listener.setVideoRect(this.width, this.height, this.videoView.getMVideoWidth(), this.videoView.getMVideoHeight());
   }

   public VideoSizeRunnable(AlphaTextureRenderer listener, int width, int height, AlphaVideoGLSurfaceView view) {
      this.listener = listener;
      this.width = width;
      this.height = height;
      this.videoView = view;
   }
}
