package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * The image engine the photo picker shows its pictures with.
 */
public interface PhotoCallback {
    void loadImage(Context context, Uri uri, ImageView imageView);

    void loadGif(Context context, Uri uri, ImageView imageView);
}
