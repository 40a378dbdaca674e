package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The key-value cache of older versions of the app (preferences file "cache_store"); its login is
 * moved into UserInfo once and the cache is then cleared.
 */
public final class CacheStore {
    public static final String NAME = "cache_store";

    public static SharedPreferences preferences() {
        return ToolsInitializer.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void clear() {
        preferences().edit().clear().apply();
    }
}
