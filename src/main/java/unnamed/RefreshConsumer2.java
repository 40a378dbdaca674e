/*
 * Ignores the Disposable it receives and, on each call, hands the view model's refresh LiveData to
 * the holder's observeLiveData helper.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class RefreshConsumer2 <T> implements Consumer<Disposable> {
    public final ViewModelHolder viewModel;

    @Override
    public final void accept(Disposable event) {
        ViewModelHolder.observeLiveData(viewModel, viewModel.getRefreshLiveData());
    }

    public RefreshConsumer2(ViewModelHolder obj) {
        viewModel = obj;
    }
}
