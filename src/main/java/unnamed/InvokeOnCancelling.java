/*
 * A coroutine job node that runs a cancellation handler at most once, however many times invoke is
 * called, using an atomic flag as the guard.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnCancelling extends JobNodeBase<Job> {
    /**
     * Updates the volatile _invoked field without locks; the field name string must match the
     * declared field, or creating the updater fails.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelling.class, "_invoked");
    public final Function1<Throwable, Unit> handler;
    public volatile int _invoked;

    @Override
    public void invoke(Throwable th) {
        // Only the first caller to switch _invoked from 0 to 1 runs the handler; later or
        // concurrent calls see 1 and do nothing.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(th);
        }
    }

    @Override
    public Object invoke(Object cause) {
        // The generic invoke casts the cause and delegates, so both entry points share the
        // once-only guard.
        this.invoke((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "InvokeOnCancelling[" + DebugStringsKt.getClassSimpleName(this) + '@' + DebugStringsKt.getHexAddress(this) + ']';
    }

    public InvokeOnCancelling(Job coroutineJob, Function1<? super Throwable, Unit> function1) {
        super(coroutineJob);
        this.handler = (Function1<Throwable, Unit>) function1;
        this._invoked = 0;
    }
}
