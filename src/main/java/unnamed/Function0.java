/*
 * Interface for a function that takes no arguments and returns an R.
 */
package unnamed;

import kotlin.Function;

public interface Function0<R> extends Function<R> {
   R invoke();
}
