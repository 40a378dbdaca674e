/*
 * Read-only iterator that pairs each element of a wrapped iterator with its zero-based position as
 * a Kotlin IndexedValue.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.IndexedValue;
import kotlin.collections.CollectionsKt;
import java.util.Iterator;

public final class IndexedIterator<T> implements Iterator<IndexedValue<? extends T>>, KMappedMarker {
    public final Iterator<T> iterator;
    public int index;

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public IndexedValue<T> next() {
        // index is post-incremented, so after Integer.MAX_VALUE elements it wraps negative, and
        // the overflow helper is called before the element is read.
        int current = index++;
        if (current < 0) {
            CollectionsKt.throwIndexOverflow();
        }

        return new IndexedValue<>(current, iterator.next());
    }

    @Override
    public void remove() {
        // Removal is refused because the wrapper is meant to be read-only.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public IndexedIterator(Iterator<? extends T> iterator) {
        this.iterator = (Iterator<T>) iterator;
    }
}
