package unnamed;

/**
 * A registry of named handles.
 */
public final class Registry {
    /** Told of the registry's handles. */
    public interface Listener {
    }
}
