package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

/**
 * Stateless zero-argument function whose shared INSTANCE builds a new, empty MutableLiveData for
 * resources on each invoke call.
 */
public final class LiveDataFactory extends Lambda<MutableLiveData<Resource<Payload>>>
        implements Function0<MutableLiveData<Resource<Payload>>> {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

    @Override
    public final MutableLiveData<Resource<Payload>> invoke() {
        return new MutableLiveData<>();
    }

    public LiveDataFactory() {
        super(0);
    }
}
