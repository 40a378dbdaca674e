/*
 * An iterator base whose remove always throws UnsupportedOperationException and cannot be
 * overridden.
 */
package unnamed;

public class ReadOnlyIterator extends BaseIterator {
    @Override
    public final boolean remove() {
        throw new UnsupportedOperationException();
    }
}
