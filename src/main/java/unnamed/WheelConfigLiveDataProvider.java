package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.response.WheelConfigResponse;

/**
 * Makes the empty live data that the view model creates lazily on first use.
 */
public final class WheelConfigLiveDataProvider extends Lambda<MutableLiveData<Resource<WheelConfigResponse>>> implements Function0<MutableLiveData<Resource<WheelConfigResponse>>> {
    public static final WheelConfigLiveDataProvider INSTANCE = new WheelConfigLiveDataProvider();

    @Override
    public final MutableLiveData<Resource<WheelConfigResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public WheelConfigLiveDataProvider() {
        super(0);
    }
}
