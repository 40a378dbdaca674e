package unnamed;

import com.obnotro.seeme.mvvm.home.UserHomePageViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

/**
 * Marks the request's live data as loading when the request is subscribed.
 */
public final class UserInfoSubscribeConsumer<T> implements Consumer<Disposable> {
    public final UserHomePageViewModel viewModel;

    public UserInfoSubscribeConsumer(UserHomePageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        UserHomePageViewModel.access$postLiveData(viewModel, viewModel.getUserInfoLiveData());
    }
}
