/*
 * Supplies empty live data for the VIP lucky-wheel result as a no-argument Kotlin function, so a
 * lazy delegate can call it once to make its holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.VipLuckyWheelResponse;

/**
 * Each invoke returns a new, empty MutableLiveData; the shared INSTANCE holds no state.
 */
public final class VipLuckyWheelLiveDataFactory extends Lambda<MutableLiveData<Resource<VipLuckyWheelResponse>>>
        implements Function0<MutableLiveData<Resource<VipLuckyWheelResponse>>> {
    public static final VipLuckyWheelLiveDataFactory INSTANCE = new VipLuckyWheelLiveDataFactory();

    public VipLuckyWheelLiveDataFactory() {
        // Arity 0 marks this Lambda as taking no arguments.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<VipLuckyWheelResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
