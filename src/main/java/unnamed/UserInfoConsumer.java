package unnamed;

import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts each loaded user info to the chat view model's live data.
 */
public final class UserInfoConsumer<T> implements Consumer<UserInfoResponse> {
    public final ChatViewModel viewModel;

    public UserInfoConsumer(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(UserInfoResponse it) {
        ChatViewModel.accessPostSuccess(viewModel, viewModel.getUserInfoLiveData(), it);
    }
}
