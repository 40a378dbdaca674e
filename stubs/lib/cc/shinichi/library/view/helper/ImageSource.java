// Stand-in for BigImageViewPager (cc.shinichi.library), not served by any registry here: only the members this app calls.
package cc.shinichi.library.view.helper;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Where a SubsamplingScaleImageViewDragClose takes its image from.
 */
public final class ImageSource {
    final Uri uri;
    final int resource;
    final Bitmap bitmap;

    private ImageSource(Uri uri, int resource, Bitmap bitmap) {
        this.uri = uri;
        this.resource = resource;
        this.bitmap = bitmap;
    }

    public static ImageSource resource(int resId) {
        return new ImageSource(null, resId, null);
    }

    /** A content, file or asset URI, or a plain file path. */
    public static ImageSource uri(String uri) {
        return new ImageSource(uri.contains("://") ? Uri.parse(uri) : Uri.fromFile(new java.io.File(uri)), 0, null);
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(null, 0, bitmap);
    }
}
