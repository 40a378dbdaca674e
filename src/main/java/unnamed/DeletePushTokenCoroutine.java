/*
 * Forwards the coroutine's continuation to deletePushToken and returns whatever it returns; the
 * completion given to the constructor and the scope passed to invoke are not used.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of BaseActivity.awaitMainThread: runs deletePushToken.
 */
public final class DeletePushTokenCoroutine implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {

    public DeletePushTokenCoroutine(Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return DeletePushTokenCoroutineKt.deletePushToken(continuation);
    }
}
