package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The image engine of the photo and video picker: pictures and GIFs through Glide.
 */
public final class PermissionHelper2 implements PhotoCallback {
    public static final PermissionHelper2 INSTANCE = new PermissionHelper2();

    public static PermissionHelper2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }

    @Override
    public void loadGif(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).asGif().load(uri).into(imageView);
    }
}
