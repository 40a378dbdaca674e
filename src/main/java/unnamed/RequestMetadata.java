/*
 * Read-only view of a request's name, code, data source, timing and a map of string extras, with
 * builders to create or copy one. Typed extras are stored as decimal strings. The put methods
 * write them, and the get methods parse them back with defaults for missing keys.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.bumptech.glide.load.DataSource;

public abstract class RequestMetadata {
    /**
     * The extras map is copied into a new HashMap, so edits through the returned builder never
     * change this instance's map.
     */
    public Builder toBuilder() {
        RequestMetadataImpl.Builder builder = new RequestMetadataImpl.Builder();
        builder.setName(getName());
        builder.setCode(getCode());
        builder.setSource(getSource());
        builder.setStartTime(getStartTime());
        builder.setDuration(getDuration());
        builder.setExtras(new HashMap<>(getExtras()));
        return builder;
    }

    public abstract String getName();

    @Nullable
    public abstract Integer getCode();

    public abstract DataSource getSource();

    public abstract long getStartTime();

    public abstract long getDuration();

    public abstract Map<String, String> getExtras();

    /**
     * A missing key, or one stored with a null value, yields "" rather than null.
     */
    public final String get(String key) {
        String value = getExtras().get(key);
        return value != null ? value : "";
    }

    /**
     * A missing key yields 0. A value that is not a decimal integer, such as "12a", throws
     * NumberFormatException. putInt(key, 42) stores "42", which reads back as 42.
     */
    public final int getInteger(String key) {
        String value = getExtras().get(key);
        return value != null ? Integer.valueOf(value) : 0;
    }

    public final long getLong(String key) {
        String value = getExtras().get(key);
        return value != null ? Long.valueOf(value) : 0;
    }

    /**
     * Returns an unmodifiable view, so callers cannot change the extras, but later changes to the
     * backing map still show through.
     */
    public final Map<String , String> getMetadata() {
        return Collections.unmodifiableMap(getExtras());
    }

    public static Builder builder() {
        RequestMetadataImpl.Builder builder = new RequestMetadataImpl.Builder();
        // Starts with an empty mutable map, so putLong, putInt and putString can add entries
        // without a prior setExtras call.
        builder.setExtras(new HashMap<String, String>());
        return builder;
    }

    public abstract static class Builder {
        public abstract Map<String, String> getExtras();

        public abstract Builder setName(String newName);

        public abstract Builder setCode(Integer newCode);

        public abstract Builder setSource(DataSource source);

        public abstract Builder setStartTime(long timestamp);

        public abstract Builder setDuration(long duration);

        public abstract Builder setExtras(Map<String, String> extras);

        public abstract RequestMetadata build();

        public final Builder putLong(String key, long value) {
            getExtras().put(key, String.valueOf(value));
            return this;
        }

        public final Builder putInt(String key, int value) {
            getExtras().put(key, String.valueOf(value));
            return this;
        }

        public final Builder putString(String key, String value) {
            getExtras().put(key, value);
            return this;
        }

    }
}
