package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

/**
 * Each invoke returns a new MutableLiveData for gift downloads, with no value set.
 */
public final class GiftDownloadLiveDataFactory extends Lambda<MutableLiveData<Resource<ItemStatusHolder>>>
        implements Function0<MutableLiveData<Resource<ItemStatusHolder>>> {
    public static final GiftDownloadLiveDataFactory INSTANCE = new GiftDownloadLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<ItemStatusHolder>> invoke() {
        return new MutableLiveData<>();
    }

    public GiftDownloadLiveDataFactory() {
        super(0);
    }
}
