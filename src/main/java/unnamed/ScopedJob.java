/*
 * Cancellable job that attaches itself to a given parent and decides once, in the constructor,
 * whether it counts as scoped to the root. The answer is cached in scopedToRoot and returned by
 * isScopedToRoot, so later changes in the parent chain are not seen.
 */
package unnamed;

import kotlinx.coroutines.Job;

public class ScopedJob extends BaseJob implements JobScope {
    public final boolean scopedToRoot;

    public ScopedJob(Job cannotApplyLifecycle) {
        super(true);
        attachParent(cannotApplyLifecycle);
        // Must follow attachParent, because the check reads the parentHandle that attaching sets.
        this.scopedToRoot = computeScopedToRoot();
    }

    // Walks up the parent chain until a job scoped to the root is found.
    public final boolean computeScopedToRoot() {
        // The check starts at the parent, not at this job; a handle that is not a ChildHandleNode,
        // such as a missing parent, gives false.
        ThrowablePredicate thrownFlag = this.parentHandle;
        ChildHandleNode thrownFlag1 = (ChildHandleNode) (!(thrownFlag instanceof ChildHandleNode) ? null : thrownFlag);
        if (thrownFlag1 != null) {
            BaseJob job = (BaseJob) thrownFlag1.job;
            if (job != null) {
                // Example: parent A not scoped but A's parent B scoped gives true; a chain that
                // ends with no scoped ancestor gives false.
                while (!job.isScopedToRoot()) {
                    ThrowablePredicate thrownFlag2 = job.parentHandle;
                    ChildHandleNode childHandle = (ChildHandleNode) (!(thrownFlag2 instanceof ChildHandleNode) ? null : thrownFlag2);
                    if (childHandle == null) {
                        return false;
                    }

                    job = (BaseJob) childHandle.job;
                    if (job == null) {
                        return false;
                    }
                }

                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean isScopedToRoot() {
        return this.scopedToRoot;
    }

    @Override
    public boolean isCancellable() {
        return true;
    }
}
