package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.util.LruCache;

public class ResourceReleaser extends LruCache {

    public final ModelCache modelCache;


    public ResourceReleaser(ModelCache modelCache, long size) {
        super(size);
        this.modelCache = modelCache;
    }

    /**
     * Every evicted key must be a ModelCache.ModelKey, or the cast throws
     * ClassCastException. Only the key is released.
     */
    @Override
    public void onItemEvicted(@NonNull Object key, @Nullable Object value) {
        release((ModelCache.ModelKey) key, value);
    }

    public void release(@NonNull ModelCache.ModelKey key, @Nullable Object value) {
        key.release();
    }
}
