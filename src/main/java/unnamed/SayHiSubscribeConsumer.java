package unnamed;

import com.obnotro.seeme.mvvm.main.discover.UserListViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

/**
 * Marks the request's live data as loading when the request is subscribed.
 */
public final class SayHiSubscribeConsumer<T> implements Consumer<Disposable> {
    public final UserListViewModel viewModel;

    public SayHiSubscribeConsumer(UserListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        UserListViewModel.forwardToLiveData(viewModel, viewModel.getSayHiLiveData());
    }
}
