/*
 * Adds nothing to SuppressedStrategy and only gives that behavior its own class name.
 */
package unnamed;

public class DefaultComponent extends SuppressedStrategy {
}
