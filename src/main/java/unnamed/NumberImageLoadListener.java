/*
 * A Glide listener that puts one loaded gift-count digit into the ImageView it was given, and
 * skips this once the video chat activity is destroyed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * One digit of the gift count: the loaded digit image goes into its slot, unless the screen is
 * gone.
 */
public final class NumberImageLoadListener implements RequestListener<Drawable> {
    public final BaseVideoChatActivity activity;
    public final ImageView into;

    public NumberImageLoadListener(BaseVideoChatActivity activity, ImageView into) {
        this.activity = activity;
        this.into = into;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide handle the failure itself.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (!activity.isDestroyed()) {
            into.setImageDrawable(resource);
        }
        // Returning true tells Glide the resource is handled, so it does not set the target; the
        // drawable appears only through the line above.
        return true;
    }
}
