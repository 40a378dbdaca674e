/*
 * Reads and writes one SharedPreferences entry. Reading picks the typed getter by the runtime
 * class of the default, and writing picks the typed putter by the runtime class of the new value.
 * writeValueTo opens an editor, fills it through writeValue, then commits or applies it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import java.util.Set;

import kotlin.reflect.KProperty;

/**
 * A preference property whose type is the type of its default: Long, Integer, Boolean, Float,
 * String or a Set of strings.
 */
public final class PreferenceDelegate<T> extends PreferenceProperty<T> {
    /**
     * Its runtime class picks the getter in readValue; a null default matches no instanceof test
     * and is read through getString.
     */
    public final T defaultValue;
    public final String key;
    public final boolean commitByDefault;

    public PreferenceDelegate(T defaultValue, String key, boolean commitByDefault) {
        this.defaultValue = defaultValue;
        this.key = key;
        this.commitByDefault = commitByDefault;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public T readValue(KProperty<?> property, SharedPreferences preferences) {
        // The stored name comes from getPreferenceKey, not from the key field.
        String name = getPreferenceKey();
        Object value;
        if (defaultValue instanceof Long) {
            value = preferences.getLong(name, (Long) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = preferences.getInt(name, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            value = preferences.getBoolean(name, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = preferences.getFloat(name, (Float) defaultValue);
        } else if (defaultValue instanceof Set) {
            // The cast is unchecked: the set's elements are taken to be strings.
            value = preferences.getStringSet(name, (Set<String>) defaultValue);
        } else {
            // Any other default, a String or null, is read as a string; a default of another class
            // fails this cast with a ClassCastException.
            value = preferences.getString(name, (String) defaultValue);
        }
        return (T) value;
    }

    @Override
    public void writeValue(KProperty<?> property, T value, SharedPreferences.Editor editor) {
        String name = getPreferenceKey();
        // The branch follows the value, not the default, so a null value goes to putString.
        if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(name, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(name, (Set<String>) value);
        } else {
            editor.putString(name, (String) value);
        }
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public void writeValueTo(KProperty<?> property, T value, SharedPreferences preferences) {
        SharedPreferences.Editor editor = preferences.edit();
        writeValue(property, value, editor);
        // commit writes synchronously and returns once the file is written; apply updates memory
        // at once and writes to disk in the background.
        if (commitByDefault) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
