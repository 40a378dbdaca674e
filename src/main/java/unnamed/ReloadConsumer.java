package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

/**
 * Subscribe-time hook. It ignores the disposable and calls fetchBanner with the banner live data.
 */
public final class ReloadConsumer<T> implements Consumer<Disposable> {
    public final BannerViewModel viewModel;

    @Override
    public final void accept(Disposable it) {
        BannerViewModel.fetchBanner(this.viewModel,
                this.viewModel.getBannerLiveData());
    }

    public ReloadConsumer(BannerViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
