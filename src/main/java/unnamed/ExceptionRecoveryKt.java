/*
 * Helper that gives a failing coroutine's exception a recovered stack trace when it can. The
 * exception comes back unchanged unless the coroutine is StackTraceRecoverable and holds a
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.StackTraceRecoveryKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionRecoveryKt {
    public static final Throwable tryRecover(AbstractCoroutine<?> $this$tryRecover, Throwable exception) {
        Intrinsics.checkNotNullParameter($this$tryRecover, "$this$tryRecover");
        Intrinsics.checkNotNullParameter(exception, "exception");
        StackTraceRecoverable recoverable = $this$tryRecover instanceof StackTraceRecoverable ? (StackTraceRecoverable) $this$tryRecover : null;
        if (recoverable != null) {
            Continuation continuation = recoverable.continuation;
            if (continuation != null) {
                // kotlinx's recoverStackTrace may return a copy of the exception with frames from
                // this continuation, or the same instance.
                exception = StackTraceRecoveryKt.recoverStackTrace(exception, continuation);
            }
        }
        return exception;
    }
}
