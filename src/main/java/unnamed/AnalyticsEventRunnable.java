/*
 * Defers logging of one analytics event: the name and parameter bundle captured at construction
 * are sent through AppEventsLogger when the runnable runs, on whatever thread executes it.
 */
package unnamed;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;

import android.os.Bundle;

public class AnalyticsEventRunnable implements Runnable {
    public final CodelessLoggingEventListener.AutoLoggingOnClickListener owner;
    public final String eventName;
    public final Bundle params;

    public AnalyticsEventRunnable(CodelessLoggingEventListener.AutoLoggingOnClickListener owner, String eventName, Bundle params) {
        this.owner = owner;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public void run() {
        // A fresh logger is built from the SDK's application context on each run.
        AppEventsLogger.newLogger(FacebookSdk.getApplicationContext()).logEvent(this.eventName, this.params);
    }
}
