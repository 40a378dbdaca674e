/*
 * Lazily created, process-wide store that reads frequency limits from a private SharedPreferences
 * file. Each check compares a caller-supplied time with a stored end time: per-ad limits are under
 * keys prefixed with sdk_, and the all-ads limit is under global.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Frequency limits kept per ad and for all ads, each as the time (ms) until which showing is
 * limited.
 */
public final class FrequencyStore {
    public static volatile FrequencyStore instance;
    public final SharedPreferences preferences;

    public FrequencyStore(Context context) {
        // The application context is used so the singleton does not hold on to an activity.
        this.preferences = context.getApplicationContext().getSharedPreferences("frequency_limit", Context.MODE_PRIVATE);
    }

    public static FrequencyStore getInstance(Context context) {
        if (instance == null) {
            synchronized (FrequencyStore.class) {
                if (instance == null) {
                    instance = new FrequencyStore(context);
                }
            }
        }
        return instance;
    }

    public boolean isSdkLimited(String adId, long time) {
        // A missing key reads as 0, so an ad with no stored limit is limited only for negative
        // times. With 5000 stored, time 4000 gives true and time 5000 gives false.
        return time < this.preferences.getLong("sdk_" + adId, 0L);
    }

    public boolean isGlobalLimited(long time) {
        return time < this.preferences.getLong("global", 0L);
    }
}
