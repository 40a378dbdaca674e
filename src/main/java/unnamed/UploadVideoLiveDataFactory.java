package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.UploadVideoResponse;

/**
 * Makes the empty live data that the view model creates lazily on first use.
 */
public final class UploadVideoLiveDataFactory extends Lambda<MutableLiveData<Resource<UploadVideoResponse>>> implements Function0<MutableLiveData<Resource<UploadVideoResponse>>> {
    public static final UploadVideoLiveDataFactory INSTANCE = new UploadVideoLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<UploadVideoResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public UploadVideoLiveDataFactory() {
        super(0);
    }
}
