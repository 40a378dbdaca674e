/*
 * Rx subscribe hook that, on subscribe, has the gift view model publish to its home-page gift live
 * data.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class ResultConsumer<T> implements Consumer<Disposable> {
    public final GiftViewModel viewModel;

    @Override
    public final void accept(Disposable it) {
        GiftViewModel.publish(this.viewModel,
                this.viewModel.getHomePageGiftLiveData());
    }

    public ResultConsumer(GiftViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
