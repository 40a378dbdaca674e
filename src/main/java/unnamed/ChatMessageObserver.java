package unnamed;

import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts each message deletion to the chat view model's live data.
 */
public final class ChatMessageObserver<T> implements Consumer<Payload> {
    public final ChatViewModel viewModel;

    public ChatMessageObserver(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Payload it) {
        ChatViewModel.accessPostSuccess(viewModel, viewModel.getDelMsgLiveData(), it);
    }
}
