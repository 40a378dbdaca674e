/*
 * Bitmap callback whose onBitmapReady discards the delivered bitmap without using it.
 */
package unnamed;

import android.graphics.Bitmap;

public class EmptyBitmapTarget extends BitmapCallback {
    @Override
    public void onBitmapReady(Bitmap bitmap) {
    }
}
