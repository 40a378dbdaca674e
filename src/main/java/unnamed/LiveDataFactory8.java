/*
 * A Kotlin no-argument lambda that returns a new, empty MutableLiveData of Resource of Payload on
 * each call; the shared INSTANCE holds no state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataFactory8 extends Lambda<MutableLiveData<Resource<Payload>>> implements Function0<MutableLiveData<Resource<Payload>>> {
    public static final LiveDataFactory8 INSTANCE = new LiveDataFactory8();

    @Override
    public final MutableLiveData<Resource<Payload>> invoke() {
        return new MutableLiveData<>();
    }

    public LiveDataFactory8() {
        // Arity 0 matches Function0.
        super(0);
    }
}
