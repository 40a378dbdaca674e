package unnamed;

/**
 * Marks the tasks a Scheduler hands out for its own scheduled work.
 */
public interface DisposableMarker {
}
