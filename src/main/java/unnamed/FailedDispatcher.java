/*
 * Any attempt to check for or perform a dispatch throws an IllegalStateException built by missing,
 * which carries the original cause and the optional hint.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stands in for a main dispatcher whose factory failed: any use reports the failure.
 */
public final class FailedDispatcher extends MainCoroutineDispatcher {
    public final Throwable cause;
    public final String errorHint;

    public FailedDispatcher(Throwable cause, String errorHint) {
        this.cause = cause;
        this.errorHint = errorHint;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        // Returning itself means the immediate dispatcher fails in the same way.
        return this;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        throw missing();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        throw missing();
    }

    public IllegalStateException missing() {
        // A null hint leaves the base message; a hint such as "X" makes it end "initialize. X".
        String message = "Module with the Main dispatcher had failed to initialize";
        if (this.errorHint != null) {
            message = message + ". " + this.errorHint;
        }
        return new IllegalStateException(message, this.cause);
    }
}
