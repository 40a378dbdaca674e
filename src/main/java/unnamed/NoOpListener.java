/*
 * Cache strategy that reports nothing as cacheable: each of its four checks returns false,
 * whatever the data source, encode strategy or origin.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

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
    public boolean isCacheable(boolean isFromImageCache, DataSource dataSource, EncodeStrategy encodeStrategy) {
        return false;
    }

    @Override
    public boolean isCacheableFrom(DataSource dataSource) {
        return false;
    }
}
