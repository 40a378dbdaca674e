package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;

/**
 * Builds a new ServiceBundle from five providers each time get() is called, and caches no
 * instance.
 */
public final class ProviderCombiner implements InstanceFactory<ServiceBundle> {
    public final ValueProvider<ItemModel> firstProvider;

    public final ValueProvider<ItemModel> secondProvider;

    public final ValueProvider<RequestParams> thirdProvider;

    public final ValueProvider<EventUploader> fourthProvider;

    public final ValueProvider<ClientConfig> fifthProvider;

    public ProviderCombiner(ValueProvider<ItemModel> firstProvider, ValueProvider<ItemModel> secondProvider, ValueProvider<RequestParams> thirdProvider, ValueProvider<EventUploader> fourthProvider,
                            ValueProvider<ClientConfig> fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    public static ProviderCombiner create(ValueProvider<ItemModel> firstProvider, ValueProvider<ItemModel> secondProvider,
                                          ValueProvider<RequestParams> thirdProvider, ValueProvider<EventUploader> fourthProvider,
                                          ValueProvider<ClientConfig> fifthProvider) {
        return new ProviderCombiner(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
    }

    @Override
    public ServiceBundle get() {
        // Every provider is queried again on each call. The two ItemModel providers feed separate
        // constructor slots, so swapping them changes the bundle silently.
        return new ServiceBundle(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
    }
}
