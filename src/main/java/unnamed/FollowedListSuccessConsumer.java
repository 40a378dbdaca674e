/*
 * Success callback for one followed-list request. Before posting the page to the view model's live
 * data, it stamps the response with whether this request was a refresh, so observers can tell a
 * reload from a further page.
 */
package unnamed;

import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seeme.mvvm.main.followings.FollowedListViewModel;
import io.reactivex.functions.Consumer;

/**
 * Posts each page of the followed list, marked as a reload or an appended page.
 */
public final class FollowedListSuccessConsumer<T> implements Consumer<ApiResponse<UserListResponse.SingleChatBean>> {
    public final FollowedListViewModel viewModel;
    public final boolean isRefresh;

    public FollowedListSuccessConsumer(FollowedListViewModel viewModel, boolean isRefresh) {
        this.viewModel = viewModel;
        // Captured at construction, so every response this consumer receives gets the same flag.
        this.isRefresh = isRefresh;
    }

    @Override
    public final void accept(ApiResponse<UserListResponse.SingleChatBean> it) {
        // Set before dispatch, so the flag is already on the response when observers read it.
        it.setRefresh(isRefresh);
        FollowedListViewModel.dispatchSuccess(viewModel, viewModel.getLiveData(), it);
    }
}
