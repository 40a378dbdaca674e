/*
 * Zero-argument function that creates a new, empty MutableLiveData on each call and is shared as a
 * singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class MutableLiveDataFactory<LiveDataValue> extends Lambda<MutableLiveData<LiveDataValue>>
        implements Function0<MutableLiveData<LiveDataValue>> {
    /**
     * Declared with a raw type, so this one instance serves every value type.
     */
    public static final MutableLiveDataFactory INSTANCE = new MutableLiveDataFactory();

    @Override
    public final MutableLiveData<LiveDataValue> invoke() {
        // Each call returns a fresh instance, so two callers never share LiveData through this
        // factory.
        return new MutableLiveData<>();
    }

    public MutableLiveDataFactory() {
        super(0);
    }
}
