package unnamed;

/**
 * Base of the source types.
 */
public interface BaseSource {
}
