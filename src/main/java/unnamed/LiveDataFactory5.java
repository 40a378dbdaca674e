/*
 * Stateless zero-argument Kotlin lambda, shared as a singleton, that creates a new empty
 * MutableLiveData for a Payload resource on each call, as used for lazy initialisers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataFactory5 extends Lambda<MutableLiveData<Resource<Payload>>>
        implements Function0<MutableLiveData<Resource<Payload>>> {
    public static final LiveDataFactory5 INSTANCE = new LiveDataFactory5();

    @Override
    public final MutableLiveData<Resource<Payload>> invoke() {
        return new MutableLiveData<>();
    }

    public LiveDataFactory5() {
        super(0);
    }
}
