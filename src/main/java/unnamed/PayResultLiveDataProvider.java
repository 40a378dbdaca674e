/*
 * Kotlin zero-argument function kept as one shared INSTANCE; each invoke creates a fresh, empty
 * MutableLiveData for payment result resources, so callers do not share one holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.PayResult;

public final class PayResultLiveDataProvider extends Lambda<MutableLiveData<Resource<PayResult>>>
		implements Function0<MutableLiveData<Resource<PayResult>>> {
	public static final PayResultLiveDataProvider INSTANCE;

	@Override
	public final MutableLiveData<Resource<PayResult>> invoke() {
		return new MutableLiveData<>();
	}

	static {
		PayResultLiveDataProvider instance = new PayResultLiveDataProvider();
		INSTANCE = instance;
	}

	public PayResultLiveDataProvider() {
		super(0);
	}
}
