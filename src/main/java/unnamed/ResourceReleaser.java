package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResourceReleaser extends AbstractReleaser {

    public final ModelLookupCache modelCache;


    public ResourceReleaser(ModelLookupCache modelCache, long size) {
        super(size);
        this.modelCache = modelCache;
    }

    /**
     * Every evicted key must be a ModelLookupCache.CacheKey, or the cast throws
     * ClassCastException. Only the key is released.
     */
    @Override
    public void onResourceRemoved(@NonNull Object key, @Nullable Object value) {
        release((ModelLookupCache.CacheKey) key, value);
    }

    public void release(@NonNull ModelLookupCache.CacheKey key, @Nullable Object value) {
        key.release();
    }
}
