package unnamed;

import androidx.annotation.NonNull;

public class DefaultObjectBuilder implements ComponentFactory2.ComponentBuilder {
    public final ImageLoaderBuilder builder;
    public final ComponentLock fallbackInstance;

    public DefaultObjectBuilder(ImageLoaderBuilder builder, ComponentLock fallbackInstance) {
        this.builder = builder;
        this.fallbackInstance = fallbackInstance;
    }

    @NonNull
    @Override
    public ComponentLock build() {
        // Returns the supplied fallback when it is non-null. Otherwise every call creates a fresh
        // ComponentLock.
        return fallbackInstance != null ? fallbackInstance : new ComponentLock();
    }
}
