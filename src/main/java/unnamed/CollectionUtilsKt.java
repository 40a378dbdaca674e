/*
 * Adds every element of an Iterable to a collection. When the source is itself a Collection it
 * uses Collection.addAll; otherwise it adds the elements one by one.
 */
package unnamed;

import java.util.Collection;

public class CollectionUtilsKt extends MutableCollectionUtilsKt {
    public static final <T> boolean addAll(Collection<? super T> $this$addAll, Iterable<? extends T> elements) {
        IntrinsicsKt.checkParameterNotNull($this$addAll, "$this$addAll");
        IntrinsicsKt.checkParameterNotNull(elements, "elements");
        if (elements instanceof Collection) {
            return $this$addAll.addAll((Collection) elements);
        }
        // Turns true as soon as any single add changes the target. An empty iterable, or one whose
        // elements are all rejected (as with duplicates in a Set), gives false.
        boolean changed = false;
        for (T item : elements) {
            if ($this$addAll.add(item)) {
                changed = true;
            }
        }
        return changed;
    }
}
