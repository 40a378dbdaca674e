package unnamed;

import android.graphics.Bitmap;

/**
 * Told the bitmap once it is ready.
 */
public abstract class BitmapCallback {
    public abstract void onBitmapReady(Bitmap bitmap);
}
