package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.response.GiftSystemResponse;

/**
 * Each invoke returns a new MutableLiveData for the gift list, with no value set.
 */
public final class GiftListLiveDataFactory extends Lambda<MutableLiveData<Resource<GiftSystemResponse>>>
        implements Function0<MutableLiveData<Resource<GiftSystemResponse>>> {
    public static final GiftListLiveDataFactory INSTANCE = new GiftListLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<GiftSystemResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public GiftListLiveDataFactory() {
        super(0);
    }
}
