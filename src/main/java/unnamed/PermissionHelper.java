/*
 * A singleton image engine for the photo picker. The private constructor keeps INSTANCE as the
 * only object, and both methods hand the Uri to Glide, bound to the given context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Draws the pictures of the photo picker with Glide.
 */
public final class PermissionHelper implements PhotoCallback {

    public static final PermissionHelper INSTANCE = new PermissionHelper();

    private PermissionHelper() {
    }

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }

    @Override
    public void loadGif(Context context, Uri uri, ImageView imageView) {
        // asGif decodes the Uri as an animated GIF, so the view plays it rather than showing a
        // still frame.
        Glide.with(context).asGif().load(uri).into(imageView);
    }
}
