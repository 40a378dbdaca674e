package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

/**
 * Makes the empty live data that the view model creates lazily on first use.
 */
public final class VideoCancelFollowLiveDataFactory extends Lambda<MutableLiveData<Resource<Payload>>> implements Function0<MutableLiveData<Resource<Payload>>> {
    public static final VideoCancelFollowLiveDataFactory INSTANCE = new VideoCancelFollowLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<Payload>> invoke() {
        return new MutableLiveData<>();
    }

    public VideoCancelFollowLiveDataFactory() {
        super(0);
    }
}
