package unnamed;

/**
 * A named cache of values of T.
 */
public interface ObjectCache<T> {
}
