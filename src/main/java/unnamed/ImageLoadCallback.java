/*
 * Callback that receives the ImageView once an image has been loaded into it.
 */
package unnamed;

import android.widget.ImageView;

public abstract interface ImageLoadCallback {
    public abstract void onImageLoaded(ImageView view);
}
