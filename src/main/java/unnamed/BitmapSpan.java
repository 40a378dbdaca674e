package unnamed;

import android.graphics.Bitmap;
import android.text.style.ImageSpan;

/**
 * Shows a bitmap in place of the text it spans, on the text's baseline.
 */
public class BitmapSpan extends ImageSpan {
    public BitmapSpan(Bitmap bitmap) {
        super(bitmap, ImageSpan.ALIGN_BASELINE);
    }
}
