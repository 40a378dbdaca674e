/*
 * Zero-argument Kotlin function object that creates a new, empty MutableLiveData for Mobikwik
 * response resources each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.MobikwikResponse;

public final class MobikwikLiveDataProvider extends Lambda<MutableLiveData<Resource<MobikwikResponse>>>
        implements Function0<MutableLiveData<Resource<MobikwikResponse>>> {

    /**
     * A single shared instance is enough because the function holds no state.
     */
    public static final MobikwikLiveDataProvider INSTANCE = new MobikwikLiveDataProvider();

    public MobikwikLiveDataProvider() {
        // The 0 passed to Lambda is the function's arity.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<MobikwikResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
