package unnamed;

/**
 * Static factory, so callers get Pair2 without spelling out type arguments.
 */
public final class PairFactory {
    public static final <A, B> Pair2<A, B> of(A first, B second) {
        return new Pair2<>(first, second);
    }
}
