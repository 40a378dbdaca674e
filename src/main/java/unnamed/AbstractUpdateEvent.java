/*
 * Abstract base for update events that adds no members to EventBase.
 */
package unnamed;

public abstract class AbstractUpdateEvent extends EventBase {
}
