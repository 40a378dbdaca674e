/*
 * Base for coroutines that act as their own Job: the constructor adds the instance to the parent
 * context, and startWith links the parent Job before handing the block to the start strategy.
 * Results come back through resumeWith, which wraps them and dispatches them in the default mode.
 * Final states reach completeWith, which sends CompletedExceptionally to onCancelled and anything
 * else to onSuccess. Subclasses override these hooks, onStart and getDefaultMode.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineStart;

public abstract class AbstractCoroutine<T> extends JobSupport implements Continuation<T>, CoroutineScope {
    public final CoroutineContext parentContext;
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext parentContext, boolean active) {
        super(active);
        Intrinsics.checkNotNullParameter(parentContext, "parentContext");
        this.parentContext = parentContext;
        // The combined context also holds this coroutine itself, which is why initParentJob reads
        // the parent Job from parentContext instead.
        this.context = this.parentContext.plus(this);
    }

    public void onCancelled(Throwable cause, boolean handled) {
        Intrinsics.checkNotNullParameter(cause, "cause");
    }

    public void onSuccess(T value) {
    }

    /**
     * The failure does not complete the coroutine; it is passed to the exception handling of the
     * context.
     */
    public final void resumeWithException(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        CoroutineExceptionUtils.handleCoroutineException(this.context, exception);
    }

    @Override
    public final void completeWith(Object state) {
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally failure = (CompletedExceptionally) state;
            this.onCancelled(failure.cause, failure.getHandled());
        } else {
            this.onSuccess((T) state);
        }

    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    public void onStart() {
    }

    @Override
    public final void start() {
        this.onStart();
    }

    @Override
    public String nameString() {
        String name = CoroutineContextKt.getCoroutineName(this.context);
        // A context named io gives "io": followed by the base name; without a name the base name
        // is returned unchanged.
        return name != null ? "\"" + name + "\":" + super.nameString() : super.nameString();
    }

    public final <R> void startWith(CoroutineStart start, R receiver, SuspendFunction2<? super R, ? super Continuation<? super T>, ?> block) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(block, "block");
        // Links to the parent before the start strategy is invoked, so the parent is set before
        // the block can begin.
        this.initParentJob();
        start.invoke(block, receiver, this);
    }

    public final void initParentJob() {
        this.setParentJob(this.parentContext.get(Job.Key));
    }

    @Override
    public final void resumeWith(Object result) {
        Object state = ResultKt2.wrap(result);
        this.dispatchResume(state, this.getDefaultMode());
    }

    public int getDefaultMode() {
        return 0;
    }
}
