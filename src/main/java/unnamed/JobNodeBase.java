package unnamed;

/**
 * Base for handler nodes, typed by the job they attach to. It adds nothing beyond the constructor.
 */
public abstract class JobNodeBase<J extends CoroutineJob> extends JobHandlerNode<J> {
    public JobNodeBase(J job) {
        super(job);
    }
}
