/*
 * Immutable value of a backend name, optional extras bytes and a priority, made through a builder
 * that rejects a null name or priority and refuses to build until both are set. Equality works
 * against any TransportContext through its getters, with extras compared by content, so two
 * contexts holding different arrays with equal bytes are equal.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

/**
 * Value implementation of TransportContext: backend name, extras and priority.
 */
public final class AutoValueTransportContext extends TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public AutoValueTransportContext(String backendName, @Nullable byte[] extras, Priority priority) {
        this.backendName = backendName;
        // The array is kept as given, not copied, so later changes by the caller show through
        // getExtras.
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return this.backendName;
    }

    @Nullable
    @Override
    public byte[] getExtras() {
        return this.extras;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any TransportContext, not only this class, which is why the fields are read
        // through the getters.
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext that = (TransportContext) o;
        // Arrays.equals compares contents and treats two null extras as equal.
        return this.backendName.equals(that.getBackendName())
                && Arrays.equals(this.extras, that.getExtras())
                && this.priority.equals(that.getPriority());
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares; Arrays.hashCode gives 0 for null
        // extras, so equal contexts get equal hashes.
        return ((this.backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.extras)) * 1000003 ^ this.priority.hashCode();
    }

    public static final class AutoValueBuilder extends TransportContext.Builder {
        public String backendName;
        public byte[] extras;
        public Priority priority;

        @Override
        public TransportContext.Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        @Override
        public TransportContext.Builder setExtras(@Nullable byte[] extras) {
            // Extras are optional, so null is accepted here, unlike the other two setters.
            this.extras = extras;
            return this;
        }

        @Override
        public TransportContext.Builder setPriority(Priority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        @Override
        public TransportContext build() {
            // Names every missing field at once: with neither set, the message is "Missing
            // required properties: backendName priority".
            if (this.backendName == null || this.priority == null) {
                throw new IllegalStateException("Missing required properties:" + (this.backendName == null ? " backendName" : "") + (this.priority == null ? " priority" : ""));
            }
            return new AutoValueTransportContext(this.backendName, this.extras, this.priority);
        }
    }
}
