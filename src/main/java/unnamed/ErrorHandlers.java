package unnamed;

/**
 * Handlers of errors.
 */
public final class ErrorHandlers {
    /**
     * Callback that receives a Throwable; what it does is up to each implementation.
     */
    public interface ThrowableHandler {
        void handle(Throwable throwable);
    }
}
