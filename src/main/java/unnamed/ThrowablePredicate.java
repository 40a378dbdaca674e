/*
 * Rx Predicate whose test takes a Throwable, so error-filtering logic can be typed to errors.
 */
package unnamed;

import io.reactivex.functions.Predicate;

public interface ThrowablePredicate extends Predicate {
	boolean test(Throwable cause);
}
