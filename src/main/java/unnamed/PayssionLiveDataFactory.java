/*
 * A zero-argument Kotlin function object that returns a new, empty MutableLiveData for Payssion
 * payment results each time it is invoked. The shared INSTANCE lets lazy initializers reuse one
 * factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.PayssionResponse;

public final class PayssionLiveDataFactory extends Lambda<MutableLiveData<Resource<PayssionResponse>>> implements Function0<MutableLiveData<Resource<PayssionResponse>>> {
    public static final PayssionLiveDataFactory INSTANCE = new PayssionLiveDataFactory();

    public PayssionLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<PayssionResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
