package unnamed;

/**
 * Marker of the events posted on EventBus (session and money updates, tab positions, ...).
 */
public interface FloatWindowLogger {
}
