/*
 * Singleton Kotlin function of no arguments whose every invoke creates a new, empty
 * MutableLiveData for Resource of Payload, so no two callers share one holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataFactory4 extends Lambda<MutableLiveData<Resource<Payload>>>
        implements Function0<MutableLiveData<Resource<Payload>>> {

    public static final LiveDataFactory4 INSTANCE = new LiveDataFactory4();

    @Override
    public final MutableLiveData<Resource<Payload>> invoke() {
        return new MutableLiveData<>();
    }

    public LiveDataFactory4() {
        super(0);
    }
}
