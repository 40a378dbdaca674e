/*
 * Sends app events to Firebase Analytics. The constructor tags the user with the app version,
 * language, country and device model. When a session is logged in, it also sets the user id and
 * user_type. Each tracked event carries the versionCode plus any string pairs passed in. Purchases
 * are logged statically through Firebase, with the channel source, value and currency.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obnotro.seeme.core.UserInfo;

import java.util.Map;

public class AnalyticsTracker implements AnalyticsBase {

    public FirebaseAnalytics analytics;

    /**
     * User properties are set only here, once per instance; if no session is logged in at this
     * point, this instance sets no user id or user_type.
     */
    public AnalyticsTracker(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
        analytics.setUserProperty("user_versionCode", DeviceInfo.versionCode + "");
        analytics.setUserProperty("user_versionName", DeviceInfo.versionName);
        analytics.setUserProperty("advertising_id", analytics.getFirebaseInstanceId());
        analytics.setUserProperty("user_language", DeviceInfo.getLanguage());
        analytics.setUserProperty("user_country", DeviceInfo.getCountryCode());
        analytics.setUserProperty("user_model", Build.MODEL);


        if (UserSessionManager.INSTANCE.isLoggedIn()) {
            // The same uid goes to both Crashlytics and Analytics, so crash reports and events can
            // be matched to one user.
            FirebaseCrashlytics.getInstance().setUserId(UserInfo.INSTANCE.getUid());
            analytics.setUserId(UserInfo.INSTANCE.getUid());
            analytics.setUserProperty("user_type", String.valueOf(UserInfo.INSTANCE.getGender()));

        }
    }


    /**
     * The app's analytics, which sends each event to every tracker added to it.
     */
    public static Analytics getInstance() {
        return Analytics.getInstance();
    }

    @Override
    public void trackEvent(String eventName) {
        trackEvent(eventName, null);
    }

    @Override
    public void trackEvent(String eventName, Map<String, String> map) {
        Bundle bundle = new Bundle();
        // This is put before the map, so a map key named versionCode replaces it with a string
        // value.
        bundle.putInt("versionCode", DeviceInfo.versionCode);
        if (map != null && !map.isEmpty()) {
            for (String key : map.keySet()) {
                bundle.putString(key, map.get(key));
            }
        }
        analytics.logEvent(eventName, bundle);
    }

    public static void logPurchase(Context context, String eventName, String currency, String value) {
        Bundle bundle = new Bundle();
        try {
            bundle.putString("source", SourceHelper.getChannelName(context));
            // A non-numeric value such as "abc" throws here, leaving only source in the bundle;
            // the event is still logged.
            bundle.putDouble("value", Double.valueOf(value));
            bundle.putString("currency", currency);
        } catch (Throwable ignored) {
            // A malformed value still logs the event with what was filled in
        }
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
    }
}
