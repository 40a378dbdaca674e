/*
 * Suspends a coroutine for a given number of milliseconds by handing a cancellable continuation to
 * whichever DelayFunction the coroutine's context supplies.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;

public final class DelayKt {
    public static final DelayFunction getDelay(CoroutineContext $this$delay) {
        Intrinsics.checkNotNullParameter($this$delay, "$this$delay");

        // The dispatcher is used as the delay source only when it implements DelayFunction;
        // otherwise the shared scheduler from SchedulersHolder does the timing.
        CoroutineContext.Element element = $this$delay.get(ContinuationInterceptor.Key);
        if (!(element instanceof DelayFunction)) {
            element = null;
        }

        DelayFunction delayFunction = (DelayFunction) element;
        if (delayFunction == null) {
            delayFunction = SchedulersHolder.getScheduler();
        }

        return delayFunction;
    }

    public static final Object delay(long timeMillis, Continuation<? super Unit> $completion) {
        // Zero or negative delays finish at once without suspending.
        if (timeMillis <= 0L) {
            return Unit.INSTANCE;
        } else {
            Continuation interceptedContinuation = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted($completion);
            CancellableContinuationImpl cont = new CancellableContinuationImpl(interceptedContinuation, 1);
            getDelay(cont.getContext()).delay(timeMillis, cont);
            // getResult yields COROUTINE_SUSPENDED until the DelayFunction resumes cont, and in
            // that case the debug probe records the suspension.
            Object result = cont.getResult();
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended($completion);
            }

            return result;
        }
    }
}
