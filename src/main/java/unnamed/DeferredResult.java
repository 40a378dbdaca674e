package unnamed;

/**
 * A result reported later.
 */
public final class DeferredResult {
    public interface Listener {
        void onResult(Object first, Object second, Object third);
    }
}
