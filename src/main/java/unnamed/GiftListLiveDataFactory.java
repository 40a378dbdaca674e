package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.response.HomePageGiftResponse;

/**
 * Makes the empty live data that the view model creates lazily on first use.
 */
public final class GiftListLiveDataFactory extends Lambda<MutableLiveData<Resource<HomePageGiftResponse>>> implements Function0<MutableLiveData<Resource<HomePageGiftResponse>>> {
    public static final GiftListLiveDataFactory INSTANCE = new GiftListLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<HomePageGiftResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public GiftListLiveDataFactory() {
        super(0);
    }
}
