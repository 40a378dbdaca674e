/*
 * Lazily created, process-wide Handler bound to the main looper, so work posted to it runs on the
 * main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed handler
     * to other threads.
     */
    public static volatile MainHandler instance;

    public MainHandler() {
        super(Looper.getMainLooper());
    }

    public static MainHandler getInstance() {
        if (instance == null) {
            synchronized (MainHandler.class) {
                if (instance == null) {
                    instance = new MainHandler();
                }
            }
        }
        return instance;
    }
}
