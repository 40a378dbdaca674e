/*
 * Rx Consumer that passes each chat-list API response to the view model's forwardWithPayload,
 * together with the view model's LiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seeme.mvvm.main.discover.UserListViewModel;
import io.reactivex.functions.Consumer;

public final class UserListChatConsumer<T> implements Consumer<ApiResponse<UserListResponse.SingleChatBean>> {
  public final UserListViewModel viewModel;

  @Override
  public final void accept(ApiResponse<UserListResponse.SingleChatBean> it) {
    UserListViewModel userListViewModel = this.viewModel;
    // The check throws if the emitted response is null, so forwardWithPayload is only ever given a
    // non-null value.
    Intrinsics.checkNotNullExpressionValue(it, "it");
    UserListViewModel.forwardWithPayload(userListViewModel, userListViewModel.getLiveData(), it);
  }

  public UserListChatConsumer(UserListViewModel userListViewModel) {
    this.viewModel = userListViewModel;
  }
}
