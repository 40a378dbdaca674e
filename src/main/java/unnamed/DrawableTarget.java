package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.Target;

/**
 * Base {@link Target} that keeps its {@link Request} and ignores lifecycle and load callbacks.
 *
 * @param <Z> The type of resource that will be loaded into the target.
 */
@Deprecated
public abstract class DrawableTarget<Z> implements Target<Z> {

    /**
     * Holds whatever setRequest last stored; passing null clears it.
     */
    public Request request;


    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Override
    public @Nullable Request getRequest() {
        return request;
    }


    /**
     * Lifecycle and load callbacks do nothing here; subclasses override only those they need.
     */
    @Override
    public void onStart() { }

    @Override public void onStop() { }
    @Override public void onDestroy() { }
    @Override public void onLoadStarted(@Nullable Drawable placeholder) { }
    @Override public void onLoadFailed(@Nullable Drawable errorDrawable) { }
    @Override public void onLoadCleared(@Nullable Drawable placeholder) { }
}
