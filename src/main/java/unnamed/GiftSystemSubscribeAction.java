/*
 * Consumer of the request's Disposable: it ignores it and calls GiftViewModel.publish with only
 * the view model's LiveData.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscribe: posts loading to the gift list.
 */
public final class GiftSystemSubscribeAction<T> implements Consumer<Disposable> {
    public final GiftViewModel viewModel;

    public GiftSystemSubscribeAction(GiftViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable it) {
        GiftViewModel.publish(viewModel, viewModel.getLiveData());
    }
}
