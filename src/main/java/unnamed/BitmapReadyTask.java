package unnamed;

import android.graphics.Bitmap;

/**
 * Puts a photo decoded off the main thread into the puzzle.
 */
public class BitmapReadyTask implements Runnable {
    public final BitmapLoadTask task;
    public final Bitmap bitmap;

    public BitmapReadyTask(BitmapLoadTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        task.activity.replace(bitmap);
    }
}
