/*
 * Consumer of a Disposable that ignores the value. It calls the view model's static forwarding
 * helper with that view model and its own live data.
 */
package unnamed;

import com.obnotro.seeme.mvvm.main.followings.FollowedListViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

/**
 * 关注人列表消费者
 */
public final class FollowedListConsumer<T> implements Consumer<Disposable> {
    public final FollowedListViewModel viewModel;

    public FollowedListConsumer(FollowedListViewModel model) {

        this.viewModel = model;
    }


    @Override
    public final void accept(Disposable disposable) {
        FollowedListViewModel.forwardToLiveData(viewModel, viewModel.getLiveData());
    }
}
