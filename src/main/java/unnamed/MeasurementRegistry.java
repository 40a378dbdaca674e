package unnamed;

import android.os.Bundle;

/**
 * Registry of analytics event trackers.
 */
public final class MeasurementRegistry {
    /**
     * Told when a tracked analytics event fires.
     */
    public interface Listener {
        void onMessageTriggered(int reason, Bundle extras);
    }
}
