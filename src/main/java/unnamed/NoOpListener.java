package unnamed;

/**
 * Every check returns false, so nothing is cached whatever the source or encode mode.
 */
public class NoOpListener extends CacheStrategy {
    @Override
    public boolean isDataCacheable() {
        return false;
    }

    @Override
    public boolean isResourceCacheable() {
        return false;
    }

    @Override
    public boolean isCacheable(boolean isFromImageCache, DataOrigin dataSource, EncodeMode encodeStrategy) {
        return false;
    }

    @Override
    public boolean isCacheableFrom(DataOrigin dataSource) {
        return false;
    }
}
