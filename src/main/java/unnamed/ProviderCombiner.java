/*
 * Builds a ServiceBundle on demand from five injected providers: two clocks, a scheduler, an
 * uploader and a client config.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

public final class ProviderCombiner implements Factory<ServiceBundle> {
    public final Provider<Clock> firstProvider;

    public final Provider<Clock> secondProvider;

    public final Provider<Scheduler> thirdProvider;

    public final Provider<EventUploader> fourthProvider;

    public final Provider<ClientConfig> fifthProvider;

    public ProviderCombiner(Provider<Clock> firstProvider, Provider<Clock> secondProvider, Provider<Scheduler> thirdProvider, Provider<EventUploader> fourthProvider,
                            Provider<ClientConfig> fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Static factory equal to calling the constructor with the same five providers in the same
     * order.
     */
    public static ProviderCombiner create(Provider<Clock> firstProvider, Provider<Clock> secondProvider,
                                          Provider<Scheduler> thirdProvider, Provider<EventUploader> fourthProvider,
                                          Provider<ClientConfig> fifthProvider) {
        return new ProviderCombiner(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
    }

    @Override
    public ServiceBundle get() {
        // Each call asks every provider again, so whether values are reused depends on the
        // providers. Argument order matters: both clock providers have the same type, so swapping
        // them would still compile but hand the bundle the wrong clocks.
        return new ServiceBundle(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
    }
}
