/*
 * Zero-argument function object that returns a new MutableLiveData for payment-result resources on
 * every invoke. INSTANCE is a shared, stateless singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.PayResult;

public final class PayLiveDataProvider extends Lambda<MutableLiveData<Resource<PayResult>>> implements Function0<MutableLiveData<Resource<PayResult>>> {
    public static final PayLiveDataProvider INSTANCE = new PayLiveDataProvider();


    @Override
    public final MutableLiveData<Resource<PayResult>> invoke() {
        return new MutableLiveData<>();
    }

    public PayLiveDataProvider() {
        // The 0 passed to Lambda is the function's arity, which matches Function0.
        super(0);
    }
}
