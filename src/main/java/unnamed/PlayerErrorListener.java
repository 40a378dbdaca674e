/*
 * Forwards MediaPlayer errors to the error listener that the video view currently holds, passing
 * an empty message string.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
   public final VideoPlayerView videoPlayerView;

   public PlayerErrorListener(VideoPlayerView view) {
      this.videoPlayerView = view;
   }

   @Override
   public final boolean onError(MediaPlayer player, int what, int extra) {
      PlayerCallbacks.ErrorListener errorListener = this.videoPlayerView.getErrorListener();
      if (errorListener != null) {
         errorListener.onError(what, extra, "");
      }

      // Returning false marks the error as unhandled, so MediaPlayer goes on to call its
      // OnCompletionListener.
      return false;
   }
}
