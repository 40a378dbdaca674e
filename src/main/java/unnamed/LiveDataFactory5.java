package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

/**
 * Stateless singleton. Each invoke returns a new, empty MutableLiveData.
 */
public final class LiveDataFactory5 extends Lambda<MutableLiveData<ResponseState<Payload>>>
        implements Function0<MutableLiveData<ResponseState<Payload>>> {
    public static final LiveDataFactory5 INSTANCE = new LiveDataFactory5();

    @Override
    public final MutableLiveData<ResponseState<Payload>> invoke() {
        return new MutableLiveData<>();
    }

    public LiveDataFactory5() {
        super(0);
    }
}
