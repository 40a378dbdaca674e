/*
 * Zero-argument Kotlin function whose invoke creates a fresh, empty MutableLiveData for premium
 * item resources; the shared INSTANCE can be reused because it holds no state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.PremiumItemResponse;

public final class PremiumLiveDataFactory extends Lambda<MutableLiveData<Resource<PremiumItemResponse>>> implements Function0<MutableLiveData<Resource<PremiumItemResponse>>> {
    public static final PremiumLiveDataFactory INSTANCE = new PremiumLiveDataFactory();

    public PremiumLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<PremiumItemResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
