/*
 * A zero-argument Kotlin function that returns a new, empty MutableLiveData of Payload resources
 * each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataFactory7 extends Lambda<MutableLiveData<Resource<Payload>>> implements Function0<MutableLiveData<Resource<Payload>>> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final LiveDataFactory7 INSTANCE = new LiveDataFactory7();

    public LiveDataFactory7() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<Payload>> invoke() {
        return new MutableLiveData<>();
    }
}
