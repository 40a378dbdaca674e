/*
 * Runs when an Rx pipeline hands it a Disposable and ignores that Disposable: it only passes the
 * view model and its followers live data to the view model's static dispatch method.
 */
package unnamed;

import com.obnotro.seeme.mvvm.followers.FollowersListViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class FollowersRefreshConsumer2<T> implements Consumer<Disposable> {
    public final FollowersListViewModel viewModel;

    @Override
    public final void accept(Disposable disposable) {
        FollowersListViewModel.dispatchFollowersResult(this.viewModel, this.viewModel.getFollowersListLiveData());
    }

    public FollowersRefreshConsumer2(FollowersListViewModel vm) {
        this.viewModel = vm;
    }
}
