/*
 * Job node that, when invoked, tells the held child handle that its job was cancelled; the Object
 * overload adapts the call to a function that returns Unit.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ChildContinuation extends JobNodeBase<Job> {
    public final ChildHandle<?> child;

    public ChildContinuation(Job parent, ChildHandle<?> child) {
        super(parent);
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        this.child = child;
    }

    @Override
    public Object invoke(Object cause) {
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(Throwable cause) {
        // The passed cause is not used; the child supplies its own cancellation cause, derived
        // from this node's job.
        this.child.childJobCancelled(this.child.getCancellationCause(this.job));
    }

    @Override
    public String toString() {
        return "ChildContinuation[" + this.child + "]";
    }
}
