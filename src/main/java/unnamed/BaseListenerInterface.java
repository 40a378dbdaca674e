package unnamed;

/**
 * Marker type that adds no methods to Callback.
 */
public interface BaseListenerInterface extends Callback {
}
