/*
 * Zero-argument Kotlin function that returns a new, empty MutableLiveData of
 * Resource<ReceiveGiftPushModel> on every invoke. super(0) declares the arity of zero, and the
 * shared INSTANCE keeps no state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.ReceiveGiftPushModel;

public final class ReceiveGiftLiveDataFactory extends Lambda<MutableLiveData<Resource<ReceiveGiftPushModel>>> implements Function0<MutableLiveData<Resource<ReceiveGiftPushModel>>> {
    public static final ReceiveGiftLiveDataFactory INSTANCE = new ReceiveGiftLiveDataFactory();

    public ReceiveGiftLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<ReceiveGiftPushModel>> invoke() {
        return new MutableLiveData<>();
    }
}
