package unnamed;

import com.obnotro.seeme.model.QuickReplyResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts each page of quick replies to the chat view model's live data.
 */
public final class QuickReplyConsumer<T> implements Consumer<ApiResponse<QuickReplyResponse>> {
    public final ChatViewModel viewModel;

    public QuickReplyConsumer(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(ApiResponse<QuickReplyResponse> it) {
        ChatViewModel.accessPostSuccess(viewModel, viewModel.getQuickReplyLiveData(), it);
    }
}
