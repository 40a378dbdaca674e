/*
 * Kotlin no-argument function whose invoke makes a new, empty MutableLiveData of banner Resources
 * on each call; the one INSTANCE can serve every caller, for example as a lazy initializer.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.PrivateBannerResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the private-info (banner) LiveData of the record screen on first use.
 */
public final class BannerLiveDataProvider extends Lambda<MutableLiveData<Resource<PrivateBannerResponse>>>
        implements Function0<MutableLiveData<Resource<PrivateBannerResponse>>> {
    public static final BannerLiveDataProvider INSTANCE = new BannerLiveDataProvider();

    public BannerLiveDataProvider() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public MutableLiveData<Resource<PrivateBannerResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
