/*
 * Kotlin no-argument function that makes the contact live data; each invoke returns a new
 * MutableLiveData with no value, so callers never share one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.ContactResponse;

/**
 * Each invoke returns a new, empty MutableLiveData; the shared INSTANCE holds no state.
 */
public final class ContactLiveDataFactory extends Lambda<MutableLiveData<Resource<ContactResponse>>>
        implements Function0<MutableLiveData<Resource<ContactResponse>>> {
    public static final ContactLiveDataFactory INSTANCE = new ContactLiveDataFactory();

    public ContactLiveDataFactory() {
        // Zero is the arity of the Kotlin lambda this class stands for.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource<ContactResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
