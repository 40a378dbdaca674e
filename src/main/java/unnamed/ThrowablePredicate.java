package unnamed;

public interface ThrowablePredicate extends Predicate {
	/**
	 * Adds a test that takes a Throwable cause.
	 */
	boolean test(Throwable cause);
}
