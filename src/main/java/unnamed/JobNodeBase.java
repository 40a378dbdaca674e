/*
 * Abstract base that passes the job to JobHandlerNode and limits the type parameter to a Job
 * subtype.
 */
package unnamed;

import kotlinx.coroutines.Job;

public abstract class JobNodeBase<J extends Job> extends JobHandlerNode<J> {
    public JobNodeBase(J job) {
        super(job);
    }
}
