/*
 * RxJava subscribe hook: when a subscription starts, it passes the lucky wheel view model's
 * LiveData to setLoadingFor. The Disposable itself is not used.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class LiveDataConsumer4<T> implements Consumer<Disposable> {
    public final LuckyWheelViewModel viewModel;

    public LiveDataConsumer4(LuckyWheelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        LuckyWheelViewModel.setLoadingFor(viewModel, viewModel.getLiveData());
    }
}
