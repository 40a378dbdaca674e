package unnamed;

/**
 * Link from a child job to its parent job; asked about a failed child, it answers whether the
 * parent takes care of the failure.
 */
public final class ChildHandleNode implements ThrowablePredicate {
    public final BaseJob job;

    public ChildHandleNode(BaseJob job) {
        this.job = job;
    }

    @Override
    public boolean test(Throwable cause) {
        return this.job.isScopedToRoot();
    }

    @Override
    public boolean test(Object cause) {
        return test((Throwable) cause);
    }
}
