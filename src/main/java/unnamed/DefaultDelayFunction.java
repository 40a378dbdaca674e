/*
 * Implements a delay by scheduling a timeout task on the coroutines library's default delay, which
 * resumes the given continuation with Unit in the continuation's own context when it fires.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DefaultExecutorKt;

/**
 * Resumes the continuation after the delay on the shared default executor.
 */
public final class DefaultDelayFunction implements DelayFunction {
    public static final DefaultDelayFunction INSTANCE = new DefaultDelayFunction();

    @Override
    public void delay(long timeoutMillis, Continuation<? super Unit> continuation) {
        DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeoutMillis, () -> continuation.resumeWith(Unit.INSTANCE), continuation.getContext());
    }
}
