package unnamed;

import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seeme.mvvm.main.discover.UserListViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts each page of the user list into the view model's list LiveData.
 */
public final class UserListSuccessConsumer<T> implements Consumer<ApiResponse<UserListResponse.SingleChatBean>> {
    public final UserListViewModel viewModel;

    public UserListSuccessConsumer(UserListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ApiResponse<UserListResponse.SingleChatBean> it) {
        UserListViewModel.forwardWithPayload(viewModel, viewModel.getLiveData(), it);
    }
}
