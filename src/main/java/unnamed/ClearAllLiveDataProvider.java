package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

/**
 * Each invoke returns a new MutableLiveData for clearing all conversations, with no value set.
 */
public final class ClearAllLiveDataProvider extends Lambda<MutableLiveData<Resource<Payload>>>
        implements Function0<MutableLiveData<Resource<Payload>>> {
    public static final ClearAllLiveDataProvider INSTANCE = new ClearAllLiveDataProvider();

    @Override
    public final MutableLiveData<Resource<Payload>> invoke() {
        return new MutableLiveData<>();
    }

    public ClearAllLiveDataProvider() {
        super(0);
    }
}
