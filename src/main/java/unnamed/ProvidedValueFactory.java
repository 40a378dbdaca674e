/*
 * Singleton factory whose get delegates to the static provideValue. That method fetches a value
 * from ExtensionRegistryFactory.createLiteRegistry, passes it through Preconditions.checkNotNull
 * and returns it as a Clock.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.time.Clock;

public final class ProvidedValueFactory implements Factory<Clock> {
    /**
     * create returns this one shared instance on every call.
     */
    public static final ProvidedValueFactory INSTANCE = new ProvidedValueFactory();

    public static ProvidedValueFactory create() {
        return INSTANCE;
    }


    public static Clock provideValue() {
        Clock itemModel = ExtensionRegistryFactory.createLiteRegistry();
        Preconditions.checkNotNull(itemModel, "Cannot return null from a non-@Nullable @Provides method");
        return (Clock) itemModel;
    }


    @Override
    public Clock get() {
        return provideValue();
    }
}
