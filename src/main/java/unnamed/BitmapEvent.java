package unnamed;

import android.graphics.Bitmap;

/**
 * Bus event: a frame of the video just uploaded, for the screen that opened the recorder.
 */
public final class BitmapEvent implements BaseMarker {
    public final Bitmap mBitmap;

    public BitmapEvent(Bitmap bitmap) {
        this.mBitmap = bitmap;
    }
}
