/*
 * Subscribe hook for a follow request: as soon as the request is subscribed, it passes the view
 * model's follow live data to the view model's static dispatch helper, so observers see the
 * request start before any result arrives.
 */
package unnamed;

import com.obnotro.seeme.mvvm.followers.FollowersListViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

/**
 * Marks the request's live data as loading when the request is subscribed.
 */
public final class FollowSubscribeConsumer<T> implements Consumer<Disposable> {
    public final FollowersListViewModel viewModel;

    public FollowSubscribeConsumer(FollowersListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        FollowersListViewModel.dispatchFollowersResult(viewModel, viewModel.getFollowLiveData());
    }
}
