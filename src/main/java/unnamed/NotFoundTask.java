/*
 * When run, shows a short toast using the context that ActivityTracker holds.
 */
package unnamed;

import android.widget.Toast;

public final class NotFoundTask implements Runnable {
    public final ImageSaveTask task;

    public NotFoundTask(ImageSaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Toast.makeText(ActivityTracker.mContext, "图片不存在！", Toast.LENGTH_SHORT).show();
    }
}
