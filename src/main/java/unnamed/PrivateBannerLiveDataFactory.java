package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.PrivateBannerResponse;

/**
 * Makes the empty live data that the view model creates lazily on first use.
 */
public final class PrivateBannerLiveDataFactory extends Lambda<MutableLiveData<Resource<PrivateBannerResponse>>> implements Function0<MutableLiveData<Resource<PrivateBannerResponse>>> {
    public static final PrivateBannerLiveDataFactory INSTANCE = new PrivateBannerLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<PrivateBannerResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public PrivateBannerLiveDataFactory() {
        super(0);
    }
}
