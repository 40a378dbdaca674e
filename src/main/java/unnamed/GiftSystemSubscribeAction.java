package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscription, marks the backpack as loading.
 */
public final class GiftSystemSubscribeAction<T> implements Consumer<Disposable> {
    public final GiftViewModel viewModel;

    public GiftSystemSubscribeAction(GiftViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        GiftViewModel.publish(viewModel, viewModel.getLiveData());
    }
}
