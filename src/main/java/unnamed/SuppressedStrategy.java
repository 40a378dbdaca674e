package unnamed;

/**
 * Attaches exception to cause through Throwable.addSuppressed; both must be non-null.
 */
public class SuppressedStrategy extends SuppressionBase {
    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        IntrinsicsKt.checkParameterNotNull(cause, "cause");
        IntrinsicsKt.checkParameterNotNull(exception, "exception");
        cause.addSuppressed(exception);
    }
}
