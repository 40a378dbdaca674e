package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

import java.util.Map;

/**
 * The Facebook App Events tracker of Analytics: each event is logged with its parameters as a
 * bundle.
 */
public class GiftNoticeCallback implements AnalyticsBase {
    public final AppEventsLogger logger;

    public GiftNoticeCallback(Context context) {
        logger = AppEventsLogger.newLogger(context);
    }

    @Override
    public void trackEvent(String eventName) {
        logger.logEvent(eventName);
    }

    @Override
    public void trackEvent(String eventName, Map<String, String> properties) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        logger.logEvent(eventName, bundle);
    }
}
