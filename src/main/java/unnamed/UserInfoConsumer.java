package unnamed;

import com.obnotro.seeme.mvvm.home.UserHomePageViewModel;
import com.obnotro.seeme.model.response.UserInfoResponse;
import io.reactivex.functions.Consumer;

/**
 * Posts each result of the request to its live data as a success.
 */
public final class UserInfoConsumer<T> implements Consumer<UserInfoResponse> {
    public final UserHomePageViewModel viewModel;

    public UserInfoConsumer(UserHomePageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(UserInfoResponse it) {
        UserHomePageViewModel.postLiveData(viewModel, viewModel.getUserInfoLiveData(), it);
    }
}
