package unnamed;

import kotlinx.coroutines.Job;

/**
 * Handler node kept in a job's list; it knows the job it belongs to.
 */
public abstract class JobHandlerNode<J extends Job> extends ThrowableHandler {
    public final J job;

    public JobHandlerNode(J job) {
        this.job = job;
    }
}
