/*
 * Builds a named, typed cache from a strategy and a byte-array converter.
 */
package unnamed;

public interface ObjectCacheFactory {
    <T> ObjectCache<T> create(String name, Class<T> clz, CacheStrategy2 cacheStrategy,
                              Converter2<T, byte[]> dataConverter);
}
