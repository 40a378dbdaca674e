package unnamed;


/**
 * Runnable with a mutable time and a scheduling policy. The policy's execution policy is exposed
 * as the task's mode.
 */
public abstract class ScheduledTask implements Runnable {

    public SchedulingPolicy taskContext;
    public long time;

    public ScheduledTask(long time, SchedulingPolicy taskContext) {
        super();
        IntrinsicsKt.checkNotNullParameter(taskContext, "taskContext");

        this.time = time;
        this.taskContext = taskContext;
    }

    public final ExecutionPolicy getMode() {
        return this.taskContext.getExecutionPolicy();
    }

    /**
     * Defaults to time 0 with the shared NonBlockingPolicy instance.
     */
    public ScheduledTask() {
        this(0L, NonBlockingPolicy.INSTANCE);
    }
}
