/*
 * Supplies empty live data for the wheel configuration as a no-argument Kotlin function object,
 * the shape a lazy property takes as its initializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.WheelConfigResponse;

/**
 * Each invoke returns a new, empty MutableLiveData; the shared INSTANCE holds no state.
 */
public final class WheelConfigLiveDataFactory extends Lambda<MutableLiveData<Resource<WheelConfigResponse>>>
        implements Function0<MutableLiveData<Resource<WheelConfigResponse>>> {
    public static final WheelConfigLiveDataFactory INSTANCE = new WheelConfigLiveDataFactory();

    public WheelConfigLiveDataFactory() {
        // Arity 0 tells the Kotlin runtime the function takes no arguments.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<WheelConfigResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
