package unnamed;

import kotlinx.coroutines.Job;

/**
 * Job state shared by scoped jobs: whether it starts active and the handle that links it to its
 * parent job.
 */
public abstract class BaseJob {
    public final boolean active;
    public ThrowablePredicate parentHandle;

    public BaseJob(boolean active) {
        this.active = active;
    }

    /**
     * Links this job to its parent; a parent that is not such a job leaves it without a link.
     */
    public final void attachParent(Job parent) {
        this.parentHandle = parent instanceof BaseJob ? new ChildHandleNode((BaseJob) parent) : null;
    }

    public boolean isScopedToRoot() {
        return false;
    }

    public boolean isCancellable() {
        return false;
    }
}
