package unnamed;

/**
 * Iterator base whose remove reports whether an element was removed.
 */
public abstract class BaseIterator {
    public abstract boolean remove();
}
