package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.UserListResponse;
import io.reactivex.functions.Consumer;

public final class ChatBeanConsumer<T> implements Consumer<ListResult<UserListResponse.SingleChatBean>> {
   public final ChatViewModel viewModel;

   public ChatBeanConsumer(ChatViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(ListResult<UserListResponse.SingleChatBean> result) {
      ChatViewModel model = this.viewModel;
      MutableLiveData<Resource<ListResult<UserListResponse.SingleChatBean>>> liveData = model.getLiveData();
      // A null result throws here, before anything is posted.
      Intrinsics.checkNotNullExpressionValue(result, "it");
      ChatViewModel.accessPostSuccess(model, liveData, result);
   }
}
