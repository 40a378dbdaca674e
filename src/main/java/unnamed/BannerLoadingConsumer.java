package unnamed;

import com.obnotro.seeme.mvvm.store.StoreViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscription, marks the banner as loading in the store view model.
 */
public final class BannerLoadingConsumer<T> implements Consumer<Disposable> {
    public final StoreViewModel viewModel;

    public BannerLoadingConsumer(StoreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        StoreViewModel.postModelLiveData(viewModel, viewModel.getBannerLiveData());
    }
}
