package unnamed;

import kotlin.Function;

/**
 * A function that takes 4 arguments.
 *
 * @param <P1> type of the 1st argument
 * @param <P2> type of the 2nd argument
 * @param <P3> type of the 3rd argument
 * @param <P4> type of the 4th argument
 * @param <R> return type of the function
 */
public interface Function4<P1, P2, P3, P4, R> extends Function<R> {
    /**
     * Invokes the function with the specified arguments.
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
