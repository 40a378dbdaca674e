/*
 * Task completion listener that cancels a scheduled future when the task completes, whether it
 * succeeded or failed.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class CancelFutureOnComplete implements OnCompleteListener {
    public final ScheduledFuture val$scheduled;

    public CancelFutureOnComplete(ScheduledFuture scheduledFuture) {
        this.val$scheduled = scheduledFuture;
    }

    @Override
    public final void onComplete(Task task) {
        // Passing false lets work that has already started run to its end. Only a run that has not
        // begun is stopped.
        this.val$scheduled.cancel(false);
    }
}
