package unnamed;

import android.graphics.Bitmap;

/**
 * How a bitmap pool matches bitmaps to requests and measures them.
 */
public interface AttributeStrategy {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String logBitmap(Bitmap bitmap);

    String logBitmap(int width, int height, Bitmap.Config config);

    int getSizeOf(Bitmap bitmap);
}
