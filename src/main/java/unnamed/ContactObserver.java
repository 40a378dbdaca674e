package unnamed;

/**
 * Watches the country screen; the screen keeps one for its lifetime.
 */
public interface ContactObserver {
}
