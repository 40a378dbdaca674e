package unnamed;

/**
 * Marker for the event objects posted on the event bus; it declares no members.
 */
public interface FloatWindowLogger {
}
