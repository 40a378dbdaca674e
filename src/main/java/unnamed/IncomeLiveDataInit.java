/*
 * A stateless Kotlin zero-argument lambda. Each call to invoke builds a new MutableLiveData for
 * income results that holds no value yet, so every caller gets its own instance.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.HostIncomeResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model's income LiveData on first use.
 */
public final class IncomeLiveDataInit extends Lambda<MutableLiveData<Resource<HostIncomeResponse>>> implements Function0<MutableLiveData<Resource<HostIncomeResponse>>> {
    public static final IncomeLiveDataInit INSTANCE = new IncomeLiveDataInit();

    public IncomeLiveDataInit() {
        // Arity 0, which matches Function0.
        super(0);
    }

    @Override
    public MutableLiveData<Resource<HostIncomeResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
