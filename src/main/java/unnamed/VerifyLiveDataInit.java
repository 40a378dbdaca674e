package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.VerifyResponse;

/**
 * Each invoke returns a new, empty MutableLiveData; the shared INSTANCE holds no state.
 */
public final class VerifyLiveDataInit extends Lambda<MutableLiveData<Resource<VerifyResponse>>>
        implements Function0<MutableLiveData<Resource<VerifyResponse>>> {
    public static final VerifyLiveDataInit INSTANCE = new VerifyLiveDataInit();

    public VerifyLiveDataInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<VerifyResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
