/*
 * A Glide listener for the sign before the gift count: the loaded drawable goes into the
 * activity's sign view unless the activity is destroyed.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The "x" before the gift count: the loaded sign goes into its slot, unless the screen is gone.
 */
public final class NumberSignLoadListener implements RequestListener<Drawable> {
    public final BaseVideoChatActivity activity;

    public NumberSignLoadListener(BaseVideoChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (!activity.isDestroyed()) {
            // The view is fetched from the activity when the load finishes, not held by this
            // listener.
            BaseVideoChatActivity.getNumsXImage(activity).setImageDrawable(resource);
        }
        // True consumes the result, so Glide does not set its own target, and a destroyed activity
        // shows nothing.
        return true;
    }
}
