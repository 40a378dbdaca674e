/*
 * A zero-argument Kotlin function object that supplies the pay-result live data whenever it is
 * called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.PayResultResponse;

/**
 * Each invoke returns a new MutableLiveData for pay results, with no value set.
 */
public final class PayResultLiveDataInit extends Lambda<MutableLiveData<Resource<PayResultResponse>>>
        implements Function0<MutableLiveData<Resource<PayResultResponse>>> {
    /**
     * It has no fields, so one instance serves every caller.
     */
    public static final PayResultLiveDataInit INSTANCE = new PayResultLiveDataInit();

    @Override
    public final MutableLiveData<Resource<PayResultResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public PayResultLiveDataInit() {
        // Arity 0 tells Lambda that this function takes no arguments.
        super(0);
    }
}
