package unnamed;

import com.obnotro.seeme.mvvm.followers.FollowersListViewModel;
import io.reactivex.functions.Consumer;

/**
 * Posts each result of the request to its live data as a success.
 */
public final class UnFollowResultConsumer<T> implements Consumer<Payload> {
    public final FollowersListViewModel viewModel;

    public UnFollowResultConsumer(FollowersListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Payload it) {
        FollowersListViewModel.postResult(viewModel, viewModel.getUnFollowLiveData(), it);
    }
}
