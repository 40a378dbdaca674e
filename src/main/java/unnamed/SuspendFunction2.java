package unnamed;

import kotlin.Function;

/**
 * Function taking two arguments, in order, and returning R.
 */
public interface SuspendFunction2<P1, P2, R> extends Function<R> {
   R invoke(P1 first, P2 second);
}
