/*
 * Kotlin zero-argument function that returns a new, empty MutableLiveData for Resource of Payload
 * on each call. INSTANCE can be shared because it holds no state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataSupplier extends Lambda<MutableLiveData<Resource<Payload>>>
        implements Function0<MutableLiveData<Resource<Payload>>> {
    public static final LiveDataSupplier INSTANCE = new LiveDataSupplier();

    public LiveDataSupplier() {
        // The 0 is the function's arity, matching Function0.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<Payload>> invoke() {
        return new MutableLiveData<>();
    }
}
