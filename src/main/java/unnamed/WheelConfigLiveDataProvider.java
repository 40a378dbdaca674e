package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.WheelConfigResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the me tab's lucky wheel options LiveData on first use.
 */
public final class WheelConfigLiveDataProvider extends Lambda<MutableLiveData<Resource<WheelConfigResponse>>> implements Function0<MutableLiveData<Resource<WheelConfigResponse>>> {
    public static final WheelConfigLiveDataProvider INSTANCE = new WheelConfigLiveDataProvider();

    public WheelConfigLiveDataProvider() {
        super(0);
    }

    @Override
    public MutableLiveData<Resource<WheelConfigResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
