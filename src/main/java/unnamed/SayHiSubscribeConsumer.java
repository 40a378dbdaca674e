package unnamed;

import com.obnotro.seeme.mvvm.main.discover.UserListViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Marks the say-hi send as loading when its request starts.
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
