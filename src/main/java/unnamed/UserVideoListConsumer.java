package unnamed;

import com.obnotro.seeme.mvvm.home.UserHomePageViewModel;
import com.obnotro.seeme.model.response.UserVideoResponse;
import io.reactivex.functions.Consumer;

/**
 * Posts each result of the request to its live data as a success.
 */
public final class UserVideoListConsumer<T> implements Consumer<ApiResponse<UserVideoResponse>> {
    public final UserHomePageViewModel viewModel;

    public UserVideoListConsumer(UserHomePageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ApiResponse<UserVideoResponse> it) {
        UserHomePageViewModel.postLiveData(viewModel, viewModel.getUserVideoListLiveData(), it);
    }
}
