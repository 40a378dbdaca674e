/*
 * Factory that supplies the events package name from DataTransportConstants. A single shared
 * INSTANCE is returned by create, and get delegates to provideString.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class StringProvider implements Factory<String> {
    public static final StringProvider INSTANCE = new StringProvider();

    public static StringProvider create() {
        return INSTANCE;
    }

    public static String provideString() {
        String value = DataTransportConstants.getEventsPackageName();
        // A null name throws NullPointerException with this message instead of being handed to the
        // caller.
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    @Override
    public String get() {
        return provideString();
    }
}
