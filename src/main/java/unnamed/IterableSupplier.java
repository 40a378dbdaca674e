/*
 * Function0 that calls iterator() on the captured iterable again on every invocation and returns
 * the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;

public final class IterableSupplier extends Lambda implements Function0 {
    public final Iterable iterable;

    @Override
    public final Iterator invoke() {
        return this.iterable.iterator();
    }

    public IterableSupplier(Iterable iterable) {
        super(0);
        this.iterable = iterable;
    }
}
