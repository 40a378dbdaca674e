/*
 * Immutable holder of one request's name, optional code, Glide DataSource, start time, duration
 * and extras, together with a Builder that collects them. The setters reject null for name, source
 * and extras at once. build() checks that every required value was set, including start time and
 * duration, which the builder keeps as boxed Longs so that an unset value can be told apart from
 * zero. Only code may stay null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;

import java.util.Map;

/**
 * Value implementation of RequestMetadata.
 */
public final class RequestMetadataImpl extends RequestMetadata {
    public final String name;
    /**
     * Null when no code was given; getCode() returns it as it is.
     */
    public final Integer code;
    public final DataSource source;
    public final long startTime;
    public final long duration;
    /**
     * The map is stored as given, not copied, so later changes made through the caller's reference
     * show through getExtras().
     */
    public final Map<String, String> extras;

    public RequestMetadataImpl(String name, @Nullable Integer code, DataSource source, long startTime, long duration, Map<String, String> extras) {
        this.name = name;
        this.code = code;
        this.source = source;
        this.startTime = startTime;
        this.duration = duration;
        this.extras = extras;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Nullable
    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public DataSource getSource() {
        return this.source;
    }

    @Override
    public long getStartTime() {
        return this.startTime;
    }

    @Override
    public long getDuration() {
        return this.duration;
    }

    @Override
    public Map<String, String> getExtras() {
        return this.extras;
    }

    public static final class Builder extends RequestMetadata.Builder {
        public String name;
        public Integer code;
        public DataSource source;
        /**
         * Boxed so that build() can tell an unset value from 0; calling setStartTime(0) counts as
         * set.
         */
        public Long startTime;
        public Long duration;
        public Map<String, String> extras;

        @Override
        public Map<String, String> getExtras() {
            // Extras can be read back from the builder, but before setExtras has been called this
            // throws instead of returning null.
            if (this.extras == null) {
                throw new IllegalStateException("Property \"extras\" has not been set");
            }
            return this.extras;
        }

        @Override
        public RequestMetadata.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public RequestMetadata.Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        @Override
        public RequestMetadata.Builder setSource(DataSource source) {
            if (source == null) {
                throw new NullPointerException("Null source");
            }
            this.source = source;
            return this;
        }

        @Override
        public RequestMetadata.Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        @Override
        public RequestMetadata.Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        @Override
        public RequestMetadata.Builder setExtras(Map<String, String> extras) {
            if (extras == null) {
                throw new NullPointerException("Null extras");
            }
            this.extras = extras;
            return this;
        }

        @Override
        public RequestMetadata build() {
            // For example, a builder given a name, source, start time and extras but never
            // setDuration fails here, because duration is still null.
            if (this.name == null || this.source == null || this.startTime == null || this.duration == null || this.extras == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new RequestMetadataImpl(this.name, this.code, this.source, this.startTime, this.duration, this.extras);
        }
    }
}
