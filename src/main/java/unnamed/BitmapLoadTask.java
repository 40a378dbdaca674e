/*
 * Loads a puzzle bitmap through PuzzleActivity.loadBitmap on whichever thread runs this task, then
 * hands the result to the activity's UI thread wrapped in a BitmapReadyTask.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.huantansheng.easyphotos.ui.PuzzleActivity;

public class BitmapLoadTask implements Runnable {
    public final PuzzleActivity activity;
    public final String imagePath;
    public final Uri uri;

    public BitmapLoadTask(PuzzleActivity activity2, String imageStr, Uri uri2) {
        this.activity = activity2;
        this.imagePath = imageStr;
        this.uri = uri2;
    }

    @Override
    public void run() {
        Bitmap temp = PuzzleActivity.loadBitmap(this.activity, this.imagePath, this.uri);
        this.activity.runOnUiThread(new BitmapReadyTask(this, temp));
    }
}
