package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.response.HomePageGiftResponse;

/**
 * Each invoke returns a new MutableLiveData for the gifts a user received, with no value set.
 */
public final class HomePageGiftLiveDataInit extends Lambda<MutableLiveData<Resource<HomePageGiftResponse>>>
        implements Function0<MutableLiveData<Resource<HomePageGiftResponse>>> {
    public static final HomePageGiftLiveDataInit INSTANCE = new HomePageGiftLiveDataInit();

    @Override
    public final MutableLiveData<Resource<HomePageGiftResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public HomePageGiftLiveDataInit() {
        super(0);
    }
}
