/*
 * Rx subscribe hook that posts a loading state to the block view model's live data as soon as a
 * request is subscribed; the Disposable is not used.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class LiveDataRefreshConsumer<T>
implements Consumer<Disposable> {
    public final BlockViewModel viewModel;

    @Override
    public final void accept(Disposable disposable) {
        BlockViewModel.access$postLoading(this.viewModel, this.viewModel.getLiveData());
    }

    public LiveDataRefreshConsumer(BlockViewModel blockViewModel) {
        this.viewModel = blockViewModel;
    }
}
