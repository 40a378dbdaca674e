/*
 * Notifies the captured ServiceHost when a Task completes, whatever its outcome; the Task itself
 * is not inspected.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task it) {
        host.onTaskComplete();
    }

    public TaskCompleteListener(ServiceHost host) {
        this.host = host;
    }

    public final ServiceHost host;
}
