package unnamed;

import kotlinx.coroutines.scheduling.TaskContext;

public abstract class ScheduledTask implements Runnable {

    public TaskContext taskContext;
    public long time;

    public ScheduledTask(long time, TaskContext taskContext) {
        super();
        IntrinsicsKt.checkNotNullParameter(taskContext, "taskContext");

        this.time = time;
        this.taskContext = taskContext;
    }

    /**
     * Read from the current taskContext, which is public and may be reassigned.
     */
    public final ExecutionMode getMode() {
        return this.taskContext.getExecutionMode();
    }

    public ScheduledTask() {
        // The default task has time 0 and the non-blocking context.
        this(0L, NonBlockingPolicy.INSTANCE);
    }
}
