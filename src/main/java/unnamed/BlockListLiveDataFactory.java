package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.obnotro.seeme.model.response.BlockUserResponse;

/**
 * Makes the empty live data that the view model creates lazily on first use.
 */
public final class BlockListLiveDataFactory extends Lambda<MutableLiveData<Resource<ApiResponse<BlockUserResponse>>>> implements Function0<MutableLiveData<Resource<ApiResponse<BlockUserResponse>>>> {
    public static final BlockListLiveDataFactory INSTANCE = new BlockListLiveDataFactory();

    @Override
    public final MutableLiveData<Resource<ApiResponse<BlockUserResponse>>> invoke() {
        return new MutableLiveData<>();
    }

    public BlockListLiveDataFactory() {
        super(0);
    }
}
