package unnamed;

import kotlin.internal.PlatformImplementations;

/**
 * Attaches one throwable to another as suppressed, after checking that both are non-null.
 */
public class ThrowableSuppressor extends PlatformImplementations {

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        IntrinsicsKt.checkNotNullParameter(cause, "cause");
        IntrinsicsKt.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed rejects adding a throwable to itself.
        cause.addSuppressed(exception);
    }
}
