package unnamed;

/**
 * Tests a string.
 */
public interface StringPredicate {
    boolean test(String s);
}
