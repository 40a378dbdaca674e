package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscription to a VIP spin, marks the spin result as loading.
 */
public final class LoadingConsumer<T> implements Consumer<Disposable> {
    public final LuckyWheelViewModel viewModel;

    public LoadingConsumer(LuckyWheelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        LuckyWheelViewModel.setLoadingFor(viewModel, viewModel.getVipLuckyWheelLiveData());
    }
}
