package unnamed;

/**
 * Callbacks run on errors.
 */
public final class Callbacks {
    public interface Callback {
        void onError();
    }
}
