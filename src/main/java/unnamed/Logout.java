package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched by BaseActivity on a session error: removes the push token through
 * awaitMainThread, off the main thread.
 */
public final class Logout implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final BaseActivity activity;

    public Logout(BaseActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return activity.awaitMainThread(continuation);
    }
}
