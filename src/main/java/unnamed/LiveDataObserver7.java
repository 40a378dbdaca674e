/*
 * An RxJava hook run when a subscription starts: it posts to the view model's own live data
 * through OfficialListViewModel.postLiveData.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class LiveDataObserver7<T> implements Consumer<Disposable> {
    public final OfficialListViewModel viewModel;

    @Override
    public final void accept(Disposable disposable) {
        OfficialListViewModel.postLiveData(this.viewModel, this.viewModel.getLiveData());
    }

    public LiveDataObserver7(OfficialListViewModel officialListViewModel) {
        this.viewModel = officialListViewModel;
    }
}
