package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.PayResultResponse;

/**
 * Each invoke returns a new, empty MutableLiveData; the shared INSTANCE holds no state.
 */
public final class PayResultLiveDataInit extends Lambda<MutableLiveData<Resource<PayResultResponse>>>
        implements Function0<MutableLiveData<Resource<PayResultResponse>>> {
    public static final PayResultLiveDataInit INSTANCE = new PayResultLiveDataInit();

    public PayResultLiveDataInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<PayResultResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
