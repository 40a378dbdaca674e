package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap helpers of the photo picker.
 */
public final class PhotoHelper {

    /**
     * Writes the bitmap as a PNG named after namePrefix into dirPath off the main thread, and tells
     * the callback on the main thread; with notifyMedia the gallery is told of the new file.
     */
    public static void showDialog(Activity activity, String dirPath, String namePrefix, Bitmap bitmap, boolean notifyMedia, ResultCallback4 callback) {
        new Thread(() -> {
            File dir = new File(dirPath);
            if ((!dir.exists() || !dir.isDirectory()) && !dir.mkdirs()) {
                activity.runOnUiThread(callback::onFailure);
                return;
            }
            try {
                File file = File.createTempFile(namePrefix, ".png", dir);
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                if (notifyMedia) {
                    android.media.MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
                }
                activity.runOnUiThread(() -> callback.onSuccess(file));
            } catch (IOException e) {
                activity.runOnUiThread(new FailureNotifier(callback, e));
            }
        }).start();
    }

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static void recycleAll(Bitmap... bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            recycle(bitmap);
        }
    }
}
