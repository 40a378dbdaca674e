package unnamed;

/**
 * What an AreaEventView does on input in its area.
 */
public interface InputActionImpl {
}
