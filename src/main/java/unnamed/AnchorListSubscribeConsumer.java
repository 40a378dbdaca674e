package unnamed;

import com.obnotro.seeme.mvvm.main.discover.UserListViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Marks the user list as loading when an anchor list request starts.
 */
public final class AnchorListSubscribeConsumer<T> implements Consumer<Disposable> {
    public final UserListViewModel viewModel;

    public AnchorListSubscribeConsumer(UserListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        UserListViewModel.forwardToLiveData(viewModel, viewModel.getLiveData());
    }
}
