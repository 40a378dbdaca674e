package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine that runs on behalf of the continuation it was called from; exceptions it throws
 * can have their stack trace recovered through that continuation.
 */
public abstract class StackTraceRecoverable<T> extends AbstractCoroutine<T> {
    public final Continuation<T> continuation;

    public StackTraceRecoverable(CoroutineContext context, Continuation<T> continuation) {
        super(context, true);
        this.continuation = continuation;
    }
}
