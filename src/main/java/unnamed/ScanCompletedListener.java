package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

/**
 * Once the gallery has the saved image, says so on the main thread.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ImageSaveTask task;

    public ScanCompletedListener(ImageSaveTask task) {
        this.task = task;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        task.mainHandler.post(() -> Toast.makeText(ActivityTracker.mContext, "已保存到相册！", Toast.LENGTH_SHORT).show());
    }
}
