/*
 * Supplies, through one shared instance, a new empty MutableLiveData on each invoke, so no two
 * callers get the same holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class EmptyLiveDataFactory extends Lambda<MutableLiveData<Resource<Payload>>> implements Function0<MutableLiveData<Resource<Payload>>> {
    public static final EmptyLiveDataFactory INSTANCE = new EmptyLiveDataFactory();

    @Override public final MutableLiveData<Resource<Payload>> invoke() {
        return new MutableLiveData<>();
    }

    public EmptyLiveDataFactory() {
        // Arity 0 matches Function0.
        super(0);
    }
}
