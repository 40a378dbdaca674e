/*
 * Attaches an exception as suppressed to a cause using Throwable.addSuppressed; both arguments
 * must be non-null.
 */
package unnamed;

import kotlin.internal.PlatformImplementations;

public class SuppressedStrategy extends PlatformImplementations {
    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        IntrinsicsKt.checkParameterNotNull(cause, "cause");
        IntrinsicsKt.checkParameterNotNull(exception, "exception");
        cause.addSuppressed(exception);
    }
}
