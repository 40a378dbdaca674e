/*
 * Coroutine dispatcher, shared as one INSTANCE, that never asks to dispatch: isDispatchNeeded
 * returns false for any non-null context, and dispatch throws UnsupportedOperationException after
 * checking that both arguments are non-null; its string form is Unconfined.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

public final class UnconfinedDispatcher extends CoroutineDispatcher{

    public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        IntrinsicsKt.checkNotNullParameter(context, "context");
        IntrinsicsKt.checkNotNullParameter(block, "block");
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return "Unconfined";
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        IntrinsicsKt.checkNotNullParameter(context, "context");
        return false;
    }

}
