/*
 * A zero-argument Kotlin function object that returns a new, empty MutableLiveData for banner list
 * results each time it is invoked. The shared INSTANCE lets callers, such as a lazy initializer,
 * reuse one factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.ListBannerResponse;

public final class BannerLiveDataFactory extends Lambda<MutableLiveData<Resource<ListBannerResponse>>> implements Function0<MutableLiveData<Resource<ListBannerResponse>>> {
    public static final BannerLiveDataFactory INSTANCE = new BannerLiveDataFactory();

    public BannerLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<ListBannerResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
