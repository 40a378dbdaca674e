/*
 * A stateless zero-argument function whose every call returns a new, empty MutableLiveData for
 * block-result resources. Callers that share the one INSTANCE still each get their own holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.BlockResultResponse;

public final class BlockResultLiveDataFactory extends Lambda<MutableLiveData<Resource<BlockResultResponse>>>
        implements Function0<MutableLiveData<Resource<BlockResultResponse>>> {
    public static final BlockResultLiveDataFactory INSTANCE = new BlockResultLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<BlockResultResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public BlockResultLiveDataFactory() {
        // The argument to super declares the Kotlin Lambda's arity, which is zero to match
        // Function0.
        super(0);
    }
}
