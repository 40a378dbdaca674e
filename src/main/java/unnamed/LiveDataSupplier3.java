/*
 * Shared zero-argument Kotlin lambda that builds an empty MutableLiveData for Resource values, for
 * example to create a live data field lazily.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataSupplier3<ResourceData>
extends Lambda<MutableLiveData<Resource<ResourceData>>>
implements Function0<MutableLiveData<Resource<ResourceData>>> {
    /**
     * The lambda holds no state, so one instance serves every caller.
     */
    public static final LiveDataSupplier3 INSTANCE = new LiveDataSupplier3();

    @Override
    public final MutableLiveData<Resource<ResourceData>> invoke() {
        // Each call returns a new object, so callers never share a live data.
        return new MutableLiveData<>();
    }

    public LiveDataSupplier3() {
        super(0);
    }
}
