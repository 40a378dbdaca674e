package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.VipLuckyWheelResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the me tab's lucky wheel spin LiveData on first use.
 */
public final class VipLuckyWheelLiveDataProvider extends Lambda<MutableLiveData<Resource<VipLuckyWheelResponse>>> implements Function0<MutableLiveData<Resource<VipLuckyWheelResponse>>> {
    public static final VipLuckyWheelLiveDataProvider INSTANCE = new VipLuckyWheelLiveDataProvider();

    public VipLuckyWheelLiveDataProvider() {
        super(0);
    }

    @Override
    public MutableLiveData<Resource<VipLuckyWheelResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
