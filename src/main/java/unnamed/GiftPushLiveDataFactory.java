/*
 * A stateless Kotlin Function0 with one shared INSTANCE. It holds no fields, so each caller that
 * invokes it gets its own holder for sent-gift results.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.ReceiveGiftPushModel;

/**
 * Each invoke returns a new MutableLiveData for sent gifts, with no value set.
 */
public final class GiftPushLiveDataFactory extends Lambda<MutableLiveData<Resource<ReceiveGiftPushModel>>>
        implements Function0<MutableLiveData<Resource<ReceiveGiftPushModel>>> {
    public static final GiftPushLiveDataFactory INSTANCE = new GiftPushLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<ReceiveGiftPushModel>> invoke() {
        return new MutableLiveData<>();
    }

    public GiftPushLiveDataFactory() {
        // Passes an arity of 0 to the Kotlin Lambda base, matching invoke() taking no arguments.
        super(0);
    }
}
