/*
 * Supplies the empty LiveData that carries the customer care conversation list, as a zero-argument
 * Kotlin function kept in one shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.response.MessageResponse;

/**
 * Each invoke returns a new MutableLiveData for the conversation list, with no value set.
 */
public final class CustomerCareMessageLiveDataFactory extends Lambda<MutableLiveData<Resource<MessageResponse>>>
        implements Function0<MutableLiveData<Resource<MessageResponse>>> {
    /**
     * One shared instance is enough because the function holds no state; every call still builds
     * its own LiveData.
     */
    public static final CustomerCareMessageLiveDataFactory INSTANCE = new CustomerCareMessageLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<MessageResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public CustomerCareMessageLiveDataFactory() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }
}
