/*
 * Zero-argument Kotlin function that returns a new, empty MutableLiveData of Resource<Payload>
 * each time it is invoked; the shared INSTANCE keeps no state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataFactory2 extends Lambda<MutableLiveData<Resource<Payload>>> implements Function0<MutableLiveData<Resource<Payload>>> {
    public static final LiveDataFactory2 INSTANCE = new LiveDataFactory2();

    public LiveDataFactory2() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<Payload>> invoke() {
        return new MutableLiveData<>();
    }
}
