/*
 * Abstract value holding a backend name, optional extra bytes and a priority, built through an
 * abstract Builder whose concrete form comes from AutoValueTransportContext.AutoValueBuilder.
 * withPriority makes a copy with only the priority changed, and toString renders all three parts.
 */
package unnamed;

import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import com.google.android.datatransport.Priority;

public abstract class TransportContext {
    public abstract String getBackendName();

    @Nullable
    public abstract byte[] getExtras();

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public abstract Priority getPriority();

    public static Builder builder() {
        AutoValueTransportContext.AutoValueBuilder builder = new AutoValueTransportContext.AutoValueBuilder();
        // Priority starts as DEFAULT, so a caller that never calls setPriority still gets a set
        // value.
        builder.setPriority(Priority.DEFAULT);
        return builder;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public TransportContext withPriority(Priority priority) {
        Builder builder = builder();
        builder.setBackendName(getBackendName());
        builder.setPriority(priority);
        builder.setExtras(getExtras());
        return builder.build();
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[3];
        objArr[0] = getBackendName();
        objArr[1] = getPriority();
        // Null extras print as an empty third field, e.g. TransportContext(x, DEFAULT, ) instead
        // of failing.
        objArr[2] = getExtras() == null ? "" : Base64.encodeToString(getExtras(), 2);
        return String.format("TransportContext(%s, %s, %s)", objArr);
    }

    public static abstract class Builder {
        public abstract TransportContext build();

        public abstract Builder setBackendName(String str);

        public abstract Builder setExtras(@Nullable byte[] bArr);

        @RestrictTo({RestrictTo.Scope.LIBRARY})
        public abstract Builder setPriority(Priority priority);
    }
}
