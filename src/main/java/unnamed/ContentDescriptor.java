package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A descriptor starts either from a name or from raw bytes. AutoValue_ContentDescriptor supplies
 * the implementation.
 */
public abstract class ContentDescriptor {

    /**
     * Creates a new {@code Builder} from a content name.
     *
     * @param name Content name
     */
    @NonNull
    public static Builder fromString(@NonNull String name) {
        // Only the name is set here. Length, offset, times and metadata are left to the caller.
        AutoValue_ContentDescriptor.Builder builder = new AutoValue_ContentDescriptor.Builder();
        builder.setName(name);
        return builder;
    }

    @NonNull
    public static Builder fromBytes(@NonNull byte[] bytes) {
        AutoValue_ContentDescriptor.Builder builder = new AutoValue_ContentDescriptor.Builder();
        builder.setBytes(bytes);
        return builder;
    }

    /**
     * Builder for {@link ContentDescriptor}.
     *
     */
    public abstract static class Builder {

        /**
         * @param length Set the length of this descriptor
         */
        @NonNull
        public abstract Builder setLength(@Nullable Integer length);

        /**
         * @param offset offset of the stream.
         * @return The builder.
         */
        @NonNull
        public abstract Builder setOffset(long offset);

        /**
         * @param startTime
         * @return The builder.
         */
        @NonNull
        public abstract Builder setStartTime(long startTime);

        /**
         * @param endTime The end time.
         */
        @NonNull
        public abstract Builder setEndTime(long endTime);

        /**
         * Metadata may be left null.
         */
        @NonNull
        public abstract Builder setMetadata(@Nullable ContentMetadata metadata);

        /**
         * Builds the final content descriptor.
         */
        @NonNull
        public abstract ContentDescriptor build();
    }

    /**
     * Gets the length of the content or {@code null} if it is unknown.
     */
    @Nullable
    public abstract Integer getLength();

    /**
     * Start time, end time and offset are primitives, so unlike getLength they cannot signal
     * "unknown" with null.
     */
    public abstract long getStartTime();

    public abstract long getEndTime();

    public abstract long getOffset();

    /**
     * If not null, the name of the content as requested in {@link ContentDescriptor#fromString(String)}.
     */
    @Nullable
    public abstract String getName();

    /**
     * Null when no metadata was set.
     */
    @Nullable
    public abstract ContentMetadata getMetadata();

    /**
     * Set when the descriptor was created through fromBytes.
     */
    @Nullable
    public abstract byte[] getBytes();
}
