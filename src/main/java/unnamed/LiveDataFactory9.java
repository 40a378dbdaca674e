/*
 * Singleton Kotlin zero-argument lambda whose every call returns a new, empty MutableLiveData of
 * Resource<Payload>.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataFactory9 extends Lambda<MutableLiveData<Resource<Payload>>> implements Function0<MutableLiveData<Resource<Payload>>> {
    public static final LiveDataFactory9 INSTANCE = new LiveDataFactory9();

    public LiveDataFactory9() {
        super(0);
    }

    /**
     * A new object is made on each call, so callers that must share data have to keep the first
     * one.
     */
    public final MutableLiveData<Resource<Payload>> invoke() {
        return new MutableLiveData<>();
    }
}
