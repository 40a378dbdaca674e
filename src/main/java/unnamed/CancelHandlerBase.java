package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Callback run with the cause when a continuation is cancelled.
 */
public abstract class CancelHandlerBase implements Function1 {
    public abstract void invoke(Throwable cause);
}
