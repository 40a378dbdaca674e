package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

/**
 * Marks the request's live data as loading when the request is subscribed.
 */
public final class BlockStartConsumer<T> implements Consumer<Disposable> {
    public final BlockViewModel viewModel;

    public BlockStartConsumer(BlockViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        BlockViewModel.access$postLoading(viewModel, viewModel.getBlockLiveData());
    }
}
