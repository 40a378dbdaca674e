/*
 * A stateless zero-argument function whose every call returns a new, empty MutableLiveData for
 * Payload resources.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class ResultLiveDataFactory extends Lambda<MutableLiveData<Resource<Payload>>>
        implements Function0<MutableLiveData<Resource<Payload>>> {
    
    public static final ResultLiveDataFactory INSTANCE = new ResultLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<Payload>> invoke() {
        return new MutableLiveData<>();
    }

    public ResultLiveDataFactory() {
        // The zero passed to Lambda is the arity, matching Function0.
        super(0);
    }
}
