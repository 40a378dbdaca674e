/*
 * Wraps kotlin Pair construction in a generic static factory method.
 */
package unnamed;

import kotlin.Pair;

public final class PairFactory {
    public static final <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<>(first, second);
    }
}
