/*
 * Consumes a finished block request by posting a BlockResultResponse to the block live data of a
 * home page view model when one was given, and otherwise to that of a BlockViewModel.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.obnotro.seeme.model.BlockResultResponse;
import com.obnotro.seeme.mvvm.home.UserHomePageViewModel;

public final class BlockResultConsumer<T> implements Consumer<Payload> {

    public final BlockViewModel viewModel;
    /** Set instead of viewModel when the home page blocks: the result carries the block type sent. */
    public UserHomePageViewModel homeViewModel;
    public int blockType;

    @Override
    public final void accept(Payload response) {
        // The second constructor sets homeViewModel and leaves viewModel null, so only instances
        // built by the first constructor reach the fallback below.
        if (homeViewModel != null) {
            UserHomePageViewModel.postLiveData(homeViewModel, homeViewModel.getBlockLiveData(), new BlockResultResponse(blockType));
            return;
        }
        BlockViewModel viewmodel = this.viewModel;
        // This path always reports type 0, whereas the home page path echoes blockType.
        BlockViewModel.dispatchResult(viewmodel, viewmodel.getBlockLiveData(), new BlockResultResponse(0));
    }

    public BlockResultConsumer(BlockViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    public BlockResultConsumer(UserHomePageViewModel homeViewModel, int blockType) {
        this.viewModel = null;
        this.homeViewModel = homeViewModel;
        this.blockType = blockType;
    }
}
