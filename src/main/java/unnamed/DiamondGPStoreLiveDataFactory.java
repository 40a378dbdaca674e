/*
 * A stateless zero-argument function whose every call returns a new, empty MutableLiveData for
 * diamond store resources. Callers that share the one INSTANCE still each get their own holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.DiamondGPStoreResponse;

public final class DiamondGPStoreLiveDataFactory extends Lambda<MutableLiveData<Resource<DiamondGPStoreResponse>>>
        implements Function0<MutableLiveData<Resource<DiamondGPStoreResponse>>> {
    public static final DiamondGPStoreLiveDataFactory INSTANCE = new DiamondGPStoreLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<DiamondGPStoreResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public DiamondGPStoreLiveDataFactory() {
        // The argument to super declares the Kotlin Lambda's arity, which is zero to match
        // Function0.
        super(0);
    }
}
