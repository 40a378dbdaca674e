/*
 * Minimal coroutine job state, kept as a context element under one shared Key. Two volatile flags
 * give the New, Active and Completed phases, and start moves the job to Active. dispatchResume
 * records the first final state and then calls completeWith, which is empty here and left for
 * subclasses.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.Job;

/**
 * Job state of a coroutine: whether it is active, its parent job, and its final state, which is
 * set once and then handed to completeWith.
 */
public abstract class JobSupport implements CoroutineContext.Element {
    /**
     * An anonymous key object, compared by identity. Every JobSupport is stored and found under
     * it, so combining contexts keeps at most one.
     */
    public static final CoroutineContext.Key<JobSupport> Key = new CoroutineContext.Key<JobSupport>() {
    };

    public volatile boolean active;
    public volatile boolean completed;
    public volatile Object state;
    public Job parentJob;

    public JobSupport(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        // Completion wins over the active flag, so a job that was started and has since completed
        // reports false.
        return this.active && !this.completed;
    }

    public void start() {
        this.active = true;
    }

    public String nameString() {
        return DebugStringsKt.getClassSimpleName(this);
    }

    public final void setParentJob(Job parent) {
        this.parentJob = parent;
    }

    /**
     * Only the first final state counts; later ones are dropped.
     */
    public final void dispatchResume(Object state, int mode) {
        // The check and the set share one lock, so two racing calls cannot both get through.
        // completeWith runs only after the lock is released.
        synchronized (this) {
            if (this.completed) {
                return;
            }
            this.completed = true;
            this.state = state;
        }
        completeWith(state);
    }

    public void completeWith(Object state) {
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return Key;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Returns this element when the key is Key, otherwise null.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Removing Key leaves an empty context; any other key leaves this element in place.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public String toString() {
        // Gives Name{New} before start, Name{Active} after it, and Name{Completed} once a final
        // state is set, each followed by the hex identity.
        return nameString() + "{" + (this.completed ? "Completed" : this.active ? "Active" : "New") + "}@" + DebugStringsKt.getHexAddress(this);
    }
}
