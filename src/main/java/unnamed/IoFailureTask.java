/*
 * A Runnable that shows a short toast on the tracked app context, saying that saving cannot work
 * without save permission.
 */
package unnamed;

import android.widget.Toast;

public final class IoFailureTask implements Runnable {
    public final ImageSaveTask task;

    public IoFailureTask(ImageSaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Toast.makeText(ActivityTracker.mContext, "没有保存权限，保存功能无法使用！", Toast.LENGTH_SHORT).show();
    }
}
