package unnamed;

import com.obnotro.seeme.model.response.MessageResponse;
import com.obnotro.seeme.mvvm.msg.MessageViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts a loaded page of conversations, marked as the first page when it was a refresh.
 */
public final class MessageListResultConsumer<T> implements Consumer<MessageResponse> {
    public final MessageViewModel viewModel;
    public final boolean isRefresh;

    public MessageListResultConsumer(MessageViewModel viewModel, boolean isRefresh) {
        this.viewModel = viewModel;
        this.isRefresh = isRefresh;
    }

    @Override
    public final void accept(MessageResponse it) {
        it.setRefresh(isRefresh);
        MessageViewModel.bindLiveData(viewModel, viewModel.getMessageLiveData(), it);
    }
}
