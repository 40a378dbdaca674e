package unnamed;

import io.reactivex.functions.Consumer;
import com.obnotro.seeme.model.BlockResultResponse;

public final class BlockResultConsumer<T> implements Consumer<Payload> {

    public final BlockViewModel viewModel;

    @Override
    public final void accept(Payload response) {
        BlockViewModel viewmodel = this.viewModel;
        BlockViewModel.dispatchResult(viewmodel, viewmodel.getBlockLiveData(), new BlockResultResponse(0));
    }

    public BlockResultConsumer(BlockViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
