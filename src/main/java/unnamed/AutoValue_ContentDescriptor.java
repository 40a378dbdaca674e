/*
 * Immutable value of a content descriptor: an optional length, an offset, a start and an end time,
 * and an optional name, metadata and bytes, all filled through its Builder. The Builder checks
 * nothing, so build always succeeds; unset longs stay 0 and unset objects stay null. This class
 * defines no equals or hashCode of its own.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * Value implementation of ContentDescriptor.
 */
public final class AutoValue_ContentDescriptor extends ContentDescriptor {
    /**
     * Boxed so that an unknown length can be null, which is distinct from a length of 0.
     */
    public final Integer length;
    public final long offset;
    public final long startTime;
    /**
     * Taken as given; nothing here checks endTime against startTime.
     */
    public final long endTime;
    public final String name;
    public final ContentMetadata metadata;
    /**
     * Kept as given, not copied, so the caller's array and this descriptor share the same bytes.
     */
    public final byte[] bytes;

    public AutoValue_ContentDescriptor(@Nullable Integer length, long offset, long startTime, long endTime, @Nullable String name, @Nullable ContentMetadata metadata, @Nullable byte[] bytes) {
        this.length = length;
        this.offset = offset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.metadata = metadata;
        this.bytes = bytes;
    }

    @Nullable
    @Override
    public Integer getLength() {
        return this.length;
    }

    @Override
    public long getStartTime() {
        return this.startTime;
    }

    @Override
    public long getEndTime() {
        return this.endTime;
    }

    @Override
    public long getOffset() {
        return this.offset;
    }

    @Nullable
    @Override
    public String getName() {
        return this.name;
    }

    @Nullable
    @Override
    public ContentMetadata getMetadata() {
        return this.metadata;
    }

    @Nullable
    @Override
    public byte[] getBytes() {
        return this.bytes;
    }

    /**
     * Mutable counterpart of the value; the fields start at 0 or null until they are set.
     */
    public static final class Builder extends ContentDescriptor.Builder {
        public Integer length;
        public long offset;
        public long startTime;
        public long endTime;
        public String name;
        public ContentMetadata metadata;
        public byte[] bytes;

        public ContentDescriptor.Builder setName(@Nullable String name) {
            this.name = name;
            return this;
        }

        public ContentDescriptor.Builder setBytes(@Nullable byte[] bytes) {
            this.bytes = bytes;
            return this;
        }

        @Override
        public ContentDescriptor.Builder setLength(@Nullable Integer length) {
            this.length = length;
            return this;
        }

        @Override
        public ContentDescriptor.Builder setOffset(long offset) {
            this.offset = offset;
            return this;
        }

        @Override
        public ContentDescriptor.Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        @Override
        public ContentDescriptor.Builder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        @Override
        public ContentDescriptor.Builder setMetadata(@Nullable ContentMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        @Override
        public ContentDescriptor build() {
            // Passes each field through as set. A builder used again after build keeps its values,
            // so a second build gives a descriptor sharing the same bytes and metadata objects.
            return new AutoValue_ContentDescriptor(this.length, this.offset, this.startTime, this.endTime, this.name, this.metadata, this.bytes);
        }
    }
}
