/*
 * Wraps a Runnable as a scheduled task that runs the block and then calls onIdle on its task
 * context, even if the block throws. toString builds a debug label from the block's simple class
 * name and hex address, the inherited time field and the context.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BlockTask extends ScheduledTask {
    public final Runnable block;

    public BlockTask(Runnable block, long submissionTime, SchedulingPolicy taskContext) {
        super(submissionTime, taskContext);
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(taskContext, "taskContext");
        this.block = block;
    }

    @Override
    public void run() {
        // Because onIdle sits in finally, it still runs when block.run throws, and the exception
        // then propagates to the caller.
        try {
            this.block.run();
        } finally {
            // Let the owning context know this task has finished
            this.taskContext.onIdle();
        }
    }


    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append(("Task[" + DebugStringsKt.getClassSimpleName(this.block) + '@') + DebugStringsKt.getHexAddress(this.block)).append(", ").append(this.time).append(", ").append(this.taskContext).append(']');
        return str.toString();
    }
}
