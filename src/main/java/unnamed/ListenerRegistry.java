package unnamed;

/**
 * Listeners kept by name.
 */
public final class ListenerRegistry {
    /** One kept listener. */
    public interface Entry {
    }
}
