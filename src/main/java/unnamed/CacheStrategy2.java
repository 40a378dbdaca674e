package unnamed;

/**
 * How an ObjectCache keeps its values.
 */
public interface CacheStrategy2 {
}
