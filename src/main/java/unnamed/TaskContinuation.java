/*
 * Forwards each finished Play services task, with a fixed Pair, to TaskTarget.handleResult.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaskContinuation implements Continuation {
   public final TaskTarget target;
   public final Pair pair;

   public TaskContinuation(TaskTarget target, Pair pair) {
      this.target = target;
      this.pair = pair;
   }

   @Override
   public final Object then(Task task) throws Exception {
      this.target.handleResult(this.pair, task);
      // The next step in the chain receives this same task.
      return task;
   }
}
