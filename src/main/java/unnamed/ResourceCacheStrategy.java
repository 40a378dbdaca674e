/*
 * Decides, for each load, what Glide may write to disk. isCacheable admits any resource except one
 * that came from the resource disk cache or the memory cache, so results that are already cached
 * are not written again.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

/**
 * Caches only decoded resources, never the source data.
 */
public class ResourceCacheStrategy extends CacheStrategy {
    @Override
    public boolean isDataCacheable() {
        return false;
    }

    @Override
    public boolean isResourceCacheable() {
        return true;
    }

    @Override
    public boolean isCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
    }

    @Override
    public boolean isCacheableFrom(DataSource dataSource) {
        return false;
    }
}
