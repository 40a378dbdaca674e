package unnamed;

import com.obnotro.seeme.mvvm.home.UserHomePageViewModel;
import io.reactivex.functions.Consumer;

/**
 * Posts each result of the request to its live data as a success.
 */
public final class UnFollowConsumer<T> implements Consumer<Payload> {
    public final UserHomePageViewModel viewModel;

    public UnFollowConsumer(UserHomePageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Payload it) {
        UserHomePageViewModel.postLiveData(viewModel, viewModel.getCancelFollowLiveData(), it);
    }
}
