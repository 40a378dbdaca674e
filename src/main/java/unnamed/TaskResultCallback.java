/*
 * Connects a status-based result callback to a Task: onResult passes the Status and the data to
 * TaskUtil, which completes the source with the data on success or with an ApiException otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback extends StatusResultCallback {
   public final TaskCompletionSource<TaskResult> taskSource;

   public TaskResultCallback(TaskCompletionSource<TaskResult> taskSource) {
      this.taskSource = taskSource;
   }

   @Override
   public final void onResult(Status status, TaskResultData data) {
      TaskUtil.setResultOrApiException(status, data, this.taskSource);
   }
}
