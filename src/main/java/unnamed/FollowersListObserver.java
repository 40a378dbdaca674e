/*
 * RxJava consumer for a followers-list API response. Each response goes to
 * FollowersListViewModel.postResult together with the view model's followers-list LiveData, so
 * observers of that LiveData receive it as a Resource.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seeme.mvvm.followers.FollowersListViewModel;
import io.reactivex.functions.Consumer;

public final class FollowersListObserver<T> implements Consumer<ApiResponse<UserListResponse.SingleChatBean>> {
    public final FollowersListViewModel viewModel;

    @Override
    public final void accept(ApiResponse<UserListResponse.SingleChatBean> t) {
        FollowersListViewModel model = this.viewModel;
        MutableLiveData<Resource<ApiResponse<UserListResponse.SingleChatBean>>> data = model.getFollowersListLiveData();
        // A null response throws here before anything is posted.
        Intrinsics.checkNotNullExpressionValue(t, "t");
        FollowersListViewModel.postResult(model, data, t);
    }

    public FollowersListObserver(FollowersListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
