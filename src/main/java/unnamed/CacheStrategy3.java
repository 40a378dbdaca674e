/*
 * Disk-cache policy that caches source data unless it came from the data disk cache or memory
 * cache, and declines caching of resources.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

/**
 * 不缓存来自磁盘缓存或内存缓存的数据
 */
public class CacheStrategy3 extends CacheStrategy {
    @Override
    public boolean isCacheableFrom(DataSource dataSource) {
        // Data from any other source, such as a remote fetch or the resource cache, counts as
        // cacheable here.
        return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
    }

    @Override
    public boolean isDataCacheable() {
        return true;
    }

    @Override
    public boolean isResourceCacheable() {
        return false;
    }

    @Override
    public boolean isCacheable(
            boolean isFirstResource, DataSource dataSource, EncodeStrategy encodeStrategy) {

        // Returns false for every argument combination.
        return false;
    }
}
