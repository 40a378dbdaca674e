package unnamed;

import com.obnotro.seeme.model.response.BlockUserResponse;
import io.reactivex.functions.Consumer;

/**
 * Posts each result of the request to its live data as a success.
 */
public final class BlockListConsumer<T> implements Consumer<ApiResponse<BlockUserResponse>> {
    public final BlockViewModel viewModel;

    public BlockListConsumer(BlockViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ApiResponse<BlockUserResponse> it) {
        BlockViewModel.dispatchResult(viewModel, viewModel.getLiveData(), it);
    }
}
