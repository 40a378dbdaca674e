package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Key;

/**
 * Extends Key, so each transformation also acts as a cache key.
 */
public interface ResourceTransformation<T> extends Key {
    /**
     * Returns the transformed resource, which may or may not be the same as the input resource.
     * 返回变换后的资源，可能与input资源相同也可能不相同
     *
     * @param context     You can use this to retrieve bitmaps off of the resource.
     * @param resource    The resource we are going to transform
     * @param outWidth    The width of the transformed resource in pixels.
     * @param outHeight   The height of the transformed resource in pixels.
     */
    @NonNull
    Resource<T> transform(
            @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
