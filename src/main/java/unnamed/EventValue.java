/*
 * An immutable value for a data transport event: an optional integer code, a required payload and
 * a required priority. equals, hashCode and toString are all built from these three fields, so
 * equal events hash alike. Equality works against any Event, through its getters.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Objects;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Event;

public final class EventValue<T> extends Event<T> {
    @Override
    public boolean equals(Object o) {
        // Pointer comparison
        if (o == this) {
            return true;
        }
        // Check instance of the supertype
        if (o instanceof Event) {
            // Actual comparison
            Event other = (Event)o;
            // Objects.equals lets two null codes match, while payload and priority must both be
            // equal as well.
            if (Objects.equals(this.code, other.getCode())) {
                return !this.payload.equals(other.getPayload()) || !this.priority.equals(other.getPriority()) ? false : true;
            }
            // False
            return false;
        }
        // False
        return false;
    }

    @Override
    @Nullable
    public Integer getCode() {
        return this.code;
    }

    @Override
    public T getPayload() {
        return this.payload;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public int hashCode() {
        // The code's hash, 0 when null, is XORed with 0xf4243 and multiplied by 1000003. The
        // payload hash is then XORed in and multiplied again, and the priority hash is XORed in
        // last.
        return (((this.code == null ? 0 : this.code.hashCode()) ^ 0xf4243) * 1000003 ^ this.payload.hashCode()) * 1000003
                ^ this.priority.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Event{code=");
        builder.append(this.code);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append("}");
        return builder.toString();
    }

    public EventValue(@Nullable Integer code, T payload, Priority priority) {
        this.code = code;
        // The code may be null, but a null payload or priority throws NullPointerException, which
        // is what lets equals and hashCode call their methods directly.
        if(payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if(priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    public final Integer code;
    public final T payload;
    public final Priority priority;
}
