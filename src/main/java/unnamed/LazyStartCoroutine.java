/*
 * A coroutine that keeps its block until it is started, then launches the block cancellably with
 * itself as both receiver and completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class LazyStartCoroutine extends AbstractCoroutine<Unit> {
    public SuspendFunction2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block = null;

    @Override
    public void onStart() {
        SuspendFunction2 block = this.block;
        if (block != null) {
            // Clearing the block before starting it makes any second onStart throw, so the block
            // can start only once.
            this.block = null;
            CancellableKt.startCoroutineCancellable(block, this, this, null);
            return;
        }
        throw new IllegalStateException("Already started");
    }

    public LazyStartCoroutine(CoroutineContext parentContext, SuspendFunction2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(parentContext, false);
        // The block is only stored here; the constructor does not start it.
        this.block = block;
    }
}
