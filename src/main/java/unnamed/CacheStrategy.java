/*
 * Defines the disk-cache policy contract: each strategy answers whether raw data and decoded
 * resources may be cached, and whether a given load qualifies, with five shared instances to
 * choose from.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

/**
 * Decides which loaded data and resources may be written to the disk cache.
 */
public abstract class CacheStrategy {
    public static final CacheStrategy ALL = new AllCacheStrategy();
    public static final CacheStrategy NONE = new NoOpListener();
    public static final CacheStrategy DATA = new CacheStrategy3();
    public static final CacheStrategy RESOURCE = new ResourceCacheStrategy();
    public static final CacheStrategy AUTOMATIC = new CustomDiskCacheStrategy();

    public abstract boolean isDataCacheable();

    public abstract boolean isResourceCacheable();

    /**
     * Implementations decide from the alternate-key flag, the DataSource the load came from and
     * the EncodeStrategy.
     */
    public abstract boolean isCacheable(
            boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy);

    public abstract boolean isCacheableFrom(DataSource dataSource);
}
