/*
 * Routes a coroutine failure to the CoroutineExceptionHandler found in the context. It falls back
 * to the library's uncaught-exception path when no handler is present or when the handler itself
 * throws. In the throwing case, mergeExceptions combines the two failures so that neither stack
 * trace is lost.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;
import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionUtils {
    public static final Throwable mergeExceptions(Throwable originalException, Throwable thrownException) {
        Intrinsics.checkParameterIsNotNull(originalException, "originalException");
        Intrinsics.checkParameterIsNotNull(thrownException, "thrownException");
        // When the handler rethrew the very exception it was given, that exception is passed on as
        // is rather than wrapped around itself.
        if (originalException == thrownException) {
            return originalException;
        }
        // Example: an IllegalStateException thrown while handling an IOException yields a
        // RuntimeException whose cause is the IllegalStateException and which lists the
        // IOException as suppressed.
        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", thrownException);
        ExceptionsKt.addSuppressed(runtimeException, originalException);
        return runtimeException;
    }

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        try {
            // The context's own handler gets the first chance. With none present, or if it throws,
            // handleUncaughtCoroutineException receives the exception.
            CoroutineExceptionHandler coroutineExceptionHandler = context.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(context, exception);
                return;
            }
        } catch (Throwable e) {
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, mergeExceptions(exception, e));
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }
}
