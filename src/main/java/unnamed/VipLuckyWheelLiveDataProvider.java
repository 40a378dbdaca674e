/*
 * Gives a new empty MutableLiveData for the VIP lucky-wheel result each time invoke runs; INSTANCE
 * is the one shared copy to pass where a Function0 is wanted.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.response.VipLuckyWheelResponse;

/**
 * Makes the empty live data that the view model creates lazily on first use.
 */
public final class VipLuckyWheelLiveDataProvider extends Lambda<MutableLiveData<Resource<VipLuckyWheelResponse>>> implements Function0<MutableLiveData<Resource<VipLuckyWheelResponse>>> {
    public static final VipLuckyWheelLiveDataProvider INSTANCE = new VipLuckyWheelLiveDataProvider();

    @Override
    public final MutableLiveData<Resource<VipLuckyWheelResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public VipLuckyWheelLiveDataProvider() {
        // Arity 0: the function takes no arguments.
        super(0);
    }
}
