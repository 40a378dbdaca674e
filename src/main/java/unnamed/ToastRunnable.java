package unnamed;

import android.widget.Toast;

import com.obnotro.seeme.core.App;

/**
 * Runnable that shows a long toast of the given string resource, using App.getInstance() as the
 * context, each time it runs.
 */
public final class ToastRunnable implements Runnable {
    public final int messageResId;

    public ToastRunnable(int messageResId) {
        this.messageResId = messageResId;
    }

    @Override
    public void run() {
        // Toast.show needs a thread with a Looper, so run this on one such as the main thread.
        Toast.makeText(App.getInstance(), this.messageResId, Toast.LENGTH_LONG).show();
    }
}
