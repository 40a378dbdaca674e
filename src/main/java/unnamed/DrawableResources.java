/*
 * Adapts a Drawable to Glide's Resource interface with a byte-size estimate and a recycle that
 * does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * Wraps a Drawable the caller still owns: recycling it frees nothing.
 */
public final class DrawableResources extends DrawableResource<Drawable> {
    public DrawableResources(Drawable drawable) {
        super(drawable);
    }

    @Nullable
    public static Resource<Drawable> of(@Nullable Drawable drawable) {
        // Null in gives null out rather than a resource around nothing.
        return drawable != null ? new DrawableResources(drawable) : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Estimates four bytes per pixel of the intrinsic size: 100 by 50 gives 20000. A drawable
        // without an intrinsic size reports -1, so width -1 and height 50 give -200, which max
        // raises to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
