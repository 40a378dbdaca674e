package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * A set of values kept in one SharedPreferences file, named by getPreferencesName. Each value is
 * a PreferenceDelegate bound to a property of the subclass.
 */
public abstract class PreferenceModel {
    public Context context;
    public SharedPreferences preferences;
    public final Map<String, PreferenceProperty<?>> propertyMap = new HashMap<>();

    /**
     * Without a context (bit 0 of mask) the one given to ToolsInitializer is used; without
     * preferences (bit 1) the file is opened on first use.
     */
    public PreferenceModel(Context context, SharedPreferences preferences, int mask, Object marker) {
        this.context = (mask & 1) != 0 ? null : context;
        this.preferences = (mask & 2) != 0 ? null : preferences;
    }

    /**
     * A delegate holding defaultValue until a value is stored. Without a key (bit 1 of mask) the
     * property's name is the key; without commitByDefault (bit 2) writes are applied
     * asynchronously.
     */
    public static <T> PreferenceDelegate<T> preferenceOf$default(PreferenceModel owner, T defaultValue, String key, boolean commitByDefault, int mask, Object marker) {
        return new PreferenceDelegate<>(defaultValue, (mask & 2) != 0 ? null : key, (mask & 4) == 0 && commitByDefault);
    }

    public String getPreferencesName() {
        return getClass().getSimpleName();
    }

    public boolean isCacheEnabled() {
        return false;
    }

    public Context getContext() {
        return context != null ? context : ToolsInitializer.getContext();
    }

    public synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = getContext().getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public Map<String, PreferenceProperty<?>> getPropertyMap() {
        return propertyMap;
    }

    /**
     * Values are read and written one at a time; no bulk edit is ever open.
     */
    public boolean isInTransaction() {
        return false;
    }

    public long getTransactionStartTime() {
        return 0L;
    }

    public SharedPreferences.Editor getEditor() {
        return null;
    }

    /**
     * Removes every stored value, so each property reads its default again.
     */
    @SuppressLint("ApplySharedPref")
    public void clear() {
        getPreferences().edit().clear().commit();
    }
}
