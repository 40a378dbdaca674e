package unnamed;

import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.DebugStringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BlockTask extends ScheduledTask {
    public final Runnable block;

    public BlockTask(Runnable block, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(taskContext, "taskContext");
        this.block = block;
    }

    @Override
    public void run() {
        // finally makes afterTask run even when block throws; the exception still propagates.
        try {
            this.block.run();
        } finally {
            // Let the owning context know this task has finished
            this.taskContext.afterTask();
        }
    }


    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        // Produces e.g. "Task[Foo@1a2b, 42, ctx]": block name and address, submission time,
        // context.
        str.append(("Task[" + DebugStringsKt.getClassSimpleName(this.block) + '@') + DebugStringsKt.getHexAddress(this.block)).append(", ").append(this.submissionTime).append(", ").append(this.taskContext).append(']');
        return str.toString();
    }
}
