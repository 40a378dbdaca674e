package unnamed;

/**
 * Base of the holder types.
 */
public abstract class BaseHolder {
}
