/*
 * A stateless Function0 shared through INSTANCE; the type argument ties the live data to
 * VerifyResponse results.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.response.VerifyResponse;

/**
 * Each invoke returns a new MutableLiveData for purchase verifications, with no value set.
 */
public final class VerifyLiveDataInit extends Lambda<MutableLiveData<Resource<VerifyResponse>>>
        implements Function0<MutableLiveData<Resource<VerifyResponse>>> {
    public static final VerifyLiveDataInit INSTANCE = new VerifyLiveDataInit();

    @Override
    public final MutableLiveData<Resource<VerifyResponse>> invoke() {
        // Each call allocates a new object, so two callers never share one live data.
        return new MutableLiveData<>();
    }

    public VerifyLiveDataInit() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }
}
