/*
 * Consumer that receives a Disposable and ignores it; each call passes the held view model and its
 * unfollow LiveData to FollowersListViewModel.dispatchFollowersResult, so whatever calls accept
 * decides when that dispatch happens.
 */
package unnamed;

import com.obnotro.seeme.mvvm.followers.FollowersListViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class FollowersRefreshConsumer<T> implements Consumer<Disposable> {


    public final FollowersListViewModel viewModel;

    @Override
    public final void accept(Disposable disposable) {
        FollowersListViewModel model = viewModel;
        FollowersListViewModel.dispatchFollowersResult(model, model.getUnFollowLiveData());
    }

    public FollowersRefreshConsumer(final FollowersListViewModel followersListViewModel) {
        this.viewModel = followersListViewModel;
    }

}
