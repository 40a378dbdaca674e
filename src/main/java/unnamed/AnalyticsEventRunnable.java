package unnamed;

import android.os.Bundle;

public class AnalyticsEventRunnable implements Runnable {
    public final Analytics.Builder owner;
    public final String eventName;
    public final Bundle params;

    public AnalyticsEventRunnable(Analytics.Builder owner, String eventName, Bundle params) {
        this.owner = owner;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public void run() {
        // The event name and bundle go unchanged to the logger for the application context.
        EventLogger.getLogger(AppContextHolder.getApplicationContext()).logEvent(this.eventName, this.params);
    }
}
