/*
 * Kotlin zero-argument function, shared through INSTANCE, whose invoke builds a new empty
 * MutableLiveData for Resource<Payload> on each call; the value stays null until something sets or
 * posts one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataSupplier2 extends Lambda<MutableLiveData<Resource<Payload>>> implements Function0<MutableLiveData<Resource<Payload>>> {

    public static final LiveDataSupplier2 INSTANCE = new LiveDataSupplier2();

    @Override
    public final MutableLiveData<Resource<Payload>> invoke() {
        MutableLiveData<Resource<Payload>> liveData = new MutableLiveData<>();
        return liveData;
    }

    public LiveDataSupplier2() {
        super(0);
    }
}
