/*
 * Sets a Glide disk cache policy that caches both source data and resources, and writes source
 * data only when it came from a remote source.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public class CustomDiskCacheStrategy extends CacheStrategy {
   @Override
   public boolean isCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy transformType) {
      // A result is cached only when it is transformed and was decoded either from local data or
      // from the data disk cache under an alternate key. For example, LOCAL with TRANSFORMED gives
      // true, and REMOTE with TRANSFORMED gives false.
      return ((isFromAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE) || dataSource == DataSource.LOCAL) && transformType == EncodeStrategy.TRANSFORMED;
   }

   @Override
   public boolean isCacheableFrom(DataSource dataSource) {
      return dataSource == DataSource.REMOTE;
   }

   @Override
   public boolean isDataCacheable() {
      return true;
   }

   @Override
   public boolean isResourceCacheable() {
      return true;
   }
}
