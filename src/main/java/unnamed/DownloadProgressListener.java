/*
 * Turns the byte counts reported for a URL into a percentage for the listener registered under
 * that URL, and unregisters that listener once it reports completion.
 */
package unnamed;

public final class DownloadProgressListener implements ProgressTracker.Listener {
   @Override
   public void onProgress(String url, long bytesRead, long contentRead) {
      OnProgressListener progressListeners = ProgressManager.getListener(url);
      if (progressListeners != null) {
         // For example, 512 of 2048 bytes gives 25.
         int progress = (int)((float)bytesRead * 1.0F / (float)contentRead * 100.0F);
         boolean done = progress >= 100;
         progressListeners.onProgress(url, done, progress, bytesRead, contentRead);
         if (done) {
            ProgressManager.removeListener(url);
         }
      }

   }
}
