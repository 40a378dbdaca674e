/*
 * Immutable pair of a list of request metadata and extras bytes, made through a builder that
 * requires events and allows null extras.
 */
package unnamed;

import java.util.List;

/**
 * One batch of events for a backend, with the extras of their transport context.
 */
public final class BatchRequest {
    public final List<RequestMetadata> events;
    public final byte[] extras;

    public BatchRequest(List<RequestMetadata> events, byte[] extras) {
        // The list and the array are kept as given, not copied.
        this.events = events;
        this.extras = extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public List<RequestMetadata> events;
        public byte[] extras;

        public Builder setEvents(List<RequestMetadata> events) {
            this.events = events;
            return this;
        }

        public Builder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        public BatchRequest build() {
            // Only events is required: a null list fails with IllegalStateException, while an
            // empty list passes.
            if (this.events == null) {
                throw new IllegalStateException("Missing required properties: events");
            }
            return new BatchRequest(this.events, this.extras);
        }
    }
}
