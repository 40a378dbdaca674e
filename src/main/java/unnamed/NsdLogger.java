package unnamed;

import android.util.Log;

/**
 * Logs network service discovery failures under the caller's tag.
 */
public final class NsdLogger {
    public static void logError(String tag) {
        Log.e(tag, "Service registration failed");
    }
}
