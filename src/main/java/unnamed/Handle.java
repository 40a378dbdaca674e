package unnamed;

/**
 * A handle kept in a Registry under a name.
 */
public interface Handle {
}
