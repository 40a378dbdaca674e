package unnamed;

/**
 * Base of the collection helper functions.
 */
public class MutableCollectionUtilsKt {
}
