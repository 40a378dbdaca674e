package unnamed;

/**
 * 不缓存来自磁盘缓存或内存缓存的数据
 */
public class CacheStrategy3 extends CacheStrategy {
    @Override
    public boolean isCacheableFrom(DataOrigin dataSource) {
        // Data from the disk or memory cache is never cached again.
        return dataSource != DataOrigin.DATA_DISK_CACHE && dataSource != DataOrigin.MEMORY_CACHE;
    }

    @Override
    public boolean isDataCacheable() {
        return true;
    }

    @Override
    public boolean isResourceCacheable() {
        // Only source data is cached, never transformed resources.
        return false;
    }

    @Override
    public boolean isCacheable(
            boolean isFirstResource, DataOrigin dataSource, EncodeMode encodeStrategy) {

        // Always false, whatever the origin or encode mode.
        return false;
    }
}
