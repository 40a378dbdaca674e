/*
 * Abstract sync task that reports through isEligible whether it may run and holds the SyncManager
 * whose startSync schedules it; static helpers expose both and check FirebaseMessaging debug
 * logging.
 */
package unnamed;

import android.util.Log;

/**
 * A sync that waits for the network; its manager starts it.
 */
public abstract class BackgroundSyncTask {
    public SyncManager syncManager;

    public abstract boolean isEligible();

    public static boolean isEligible(BackgroundSyncTask task) {
        return task.isEligible();
    }

    public static boolean isLoggable() {
        // True only when the FirebaseMessaging tag is loggable at DEBUG.
        return Log.isLoggable("FirebaseMessaging", Log.DEBUG);
    }

    public static SyncManager getSyncManager(BackgroundSyncTask task) {
        return task.syncManager;
    }

    public interface SyncManager {
        void startSync(BackgroundSyncTask task, long delaySeconds);
    }
}
