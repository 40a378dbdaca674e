/*
 * Serves as the initializer that a lazy property runs once, creating the live data that carries
 * billing results wrapped in Resource.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingResult;

/**
 * Each invoke returns a new, empty MutableLiveData; the shared INSTANCE holds no state.
 */
public final class BillingResultLiveDataFactory extends Lambda<MutableLiveData<Resource<BillingResult>>> implements Function0<MutableLiveData<Resource<BillingResult>>> {
    public static final BillingResultLiveDataFactory INSTANCE = new BillingResultLiveDataFactory();

    public BillingResultLiveDataFactory() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<BillingResult>> invoke() {
        // Starts with no value, so observers get nothing until a result is posted.
        return new MutableLiveData<>();
    }
}
