package unnamed;

import android.util.Log;

/**
 * Logs the exceptions that scheduling a task raised.
 */
public final class TaskErrorReporter {
    public static void report(Exception exception) {
        if (exception != null) {
            Log.e("TaskErrorReporter", "Scheduling failed", exception);
        }
    }
}
