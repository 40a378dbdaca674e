/*
 * RxJava consumer that takes each single-chat API response and forwards it, together with the
 * user-list view model's live data, to the model's static forwardWithPayload method.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.UserListResponse;
import io.reactivex.functions.Consumer;
import com.obnotro.seeme.mvvm.main.discover.UserListViewModel;

public final class ChatBeanConsumer<T> implements Consumer<ApiResponse<UserListResponse.SingleChatBean>> {
   public final UserListViewModel viewModel;

   public ChatBeanConsumer(UserListViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(ApiResponse<UserListResponse.SingleChatBean> result) {
      UserListViewModel model = this.viewModel;
      MutableLiveData<Resource<ApiResponse<UserListResponse.SingleChatBean>>> liveData = model.getLiveData();
      // The Kotlin null check throws if the stream delivers a null response, so nothing is
      // forwarded into the live data in that case.
      Intrinsics.checkNotNullExpressionValue(result, "it");
      UserListViewModel.forwardWithPayload(model, liveData, result);
   }
}
