/*
 * Base for SimpleQueue implementations whose own state is an AtomicInteger; offer is final and
 * throws UnsupportedOperationException on every call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.internal.fuseable.SimpleQueue;

public abstract class UnsupportedOfferAtomicInteger<T> extends AtomicInteger implements SimpleQueue<T> {
    public static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
