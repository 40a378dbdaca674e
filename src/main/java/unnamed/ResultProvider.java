package unnamed;

/**
 * Produces a result when asked.
 */
public interface ResultProvider {
    Object get();
}
