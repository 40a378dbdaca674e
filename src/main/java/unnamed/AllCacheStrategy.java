/*
 * A Glide disk cache strategy that keeps both source data and decoded resources.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

/**
 * Caches remote data and every resource not already read from a cache.
 */
public class AllCacheStrategy extends CacheStrategy {
    @Override
    public boolean isDataCacheable() {
        return true;
    }

    @Override
    public boolean isResourceCacheable() {
        return true;
    }

    @Override
    public boolean isCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        // A resource decoded from the resource disk cache or from memory is not written again.
        return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
    }

    @Override
    public boolean isCacheableFrom(DataSource dataSource) {
        // Only remote data qualifies, so data from LOCAL, DATA_DISK_CACHE or MEMORY_CACHE is not
        // copied into the data cache.
        return dataSource == DataSource.REMOTE;
    }
}
