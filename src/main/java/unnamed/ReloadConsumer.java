/*
 * Rx subscribe hook: when a stream is subscribed, it asks the store view model to post to its
 * banner live data, whatever Disposable it receives.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.obnotro.seeme.mvvm.store.StoreViewModel;
import io.reactivex.disposables.Disposable;

public final class ReloadConsumer<T> implements Consumer<Disposable> {
    public final StoreViewModel viewModel;

    @Override
    public final void accept(Disposable it) {
        StoreViewModel.postModelLiveData(this.viewModel,
                this.viewModel.getBannerLiveData());
    }

    public ReloadConsumer(StoreViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
