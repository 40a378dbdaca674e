package unnamed;

/**
 * Base type of the observable nodes.
 */
public interface BaseNode {
}
