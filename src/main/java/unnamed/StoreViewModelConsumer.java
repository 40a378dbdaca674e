/*
 * Reacts to a Disposable by passing the store view model and its getPayssionLiveData() to
 * postModelLiveData; the Disposable itself is never read.
 */
package unnamed;

import com.obnotro.seeme.mvvm.store.StoreViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class StoreViewModelConsumer<T> implements Consumer<Disposable> {
    public final StoreViewModel viewModel;

    public StoreViewModelConsumer(StoreViewModel storeViewModel) {
        this.viewModel = storeViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        StoreViewModel storeViewModel = this.viewModel;
        // Both arguments come from the one held view model.
        StoreViewModel.postModelLiveData(storeViewModel, storeViewModel.getPayssionLiveData());
    }
}
