/*
 * Dagger-style factory that builds a ConfigRepository from a Context and a ConfigDataSource, each
 * taken from its own provider.
 */
package unnamed;

import android.content.Context;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class ConfigFactory implements Factory<ConfigRepository> {

    public ConfigFactory(InstanceProvider<Context> contextProvider, InstanceProvider<ConfigDataSource> configDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.configDataSourceProvider = configDataSourceProvider;
    }

    /**
     * Static creator that does the same as calling the constructor.
     */
    public static ConfigFactory create(InstanceProvider<Context> contextProvider, InstanceProvider<ConfigDataSource> configDataSourceProvider) {
        return new ConfigFactory(contextProvider, configDataSourceProvider);
    }

    @Override
    public ConfigRepository get() {
        // Each call asks both providers and constructs a new ConfigRepository. This factory caches
        // nothing, so any sharing of instances is up to the providers.
        return new ConfigRepository(contextProvider.get(), configDataSourceProvider.get());
    }

    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<ConfigDataSource> configDataSourceProvider;
}
