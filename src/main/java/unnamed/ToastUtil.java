/*
 * Shows short toasts with the application context from App.getInstance(). Every overload ends in
 * show(CharSequence), which decides whether to show at once or post the toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.obnotro.seeme.core.App;

/**
 * Short toasts from any thread: off the main thread the toast is posted to it. Empty texts show
 * nothing.
 */
public final class ToastUtil {
    /**
     * Bound to the main looper, so Runnables posted from worker threads build and show the toast
     * there.
     */
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void show(int resId) {
        // The id is turned into text on the calling thread; an id with no string makes getString
        // throw Resources.NotFoundException.
        show(App.getInstance().getString(resId));
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showRes(int resId) {
        show(resId);
    }
}
