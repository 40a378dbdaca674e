package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.BlockResultResponse;

/**
 * Makes the empty live data that the view model creates lazily on first use.
 */
public final class BlockLiveDataFactory extends Lambda<MutableLiveData<Resource<BlockResultResponse>>> implements Function0<MutableLiveData<Resource<BlockResultResponse>>> {
    public static final BlockLiveDataFactory INSTANCE = new BlockLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<BlockResultResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public BlockLiveDataFactory() {
        super(0);
    }
}
