package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

/**
 * Dagger-style factory holding no state, so create always returns the single INSTANCE. get
 * delegates to provideId, which returns DataTransportConstants.getDefault() after Preconditions
 * rejects a null result.
 */
public final class IdProviderFactory implements Factory<ProvidedId> {

    public static final IdProviderFactory INSTANCE = new IdProviderFactory();

    public static ProvidedId provideId() {
        ProvidedId adChoicesIcon = DataTransportConstants.getDefault();
        Preconditions.checkNotNull(adChoicesIcon, "Cannot return null from a non-@Nullable @Provides method");
        return adChoicesIcon;
    }

    public static IdProviderFactory create() {
        return INSTANCE;
    }

    @Override
    public ProvidedId get() {
        return provideId();
    }
}
