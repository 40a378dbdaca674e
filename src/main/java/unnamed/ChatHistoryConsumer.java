package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.ChatHistoryResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts each loaded page of chat history to the chat history live data of the chat or the
 * customer care view model.
 */
public final class ChatHistoryConsumer<T> implements Consumer<ChatHistoryResponse> {
    public final BaseViewModel viewModel;
    public final MutableLiveData<Resource<ChatHistoryResponse>> liveData;

    public ChatHistoryConsumer(ChatViewModel viewModel) {
        this.viewModel = viewModel;
        this.liveData = viewModel.getChatHistoryLiveData();
    }

    public ChatHistoryConsumer(CustomerCareViewModel viewModel) {
        this.viewModel = viewModel;
        this.liveData = viewModel.getChatHistoryLiveData();
    }

    @Override
    public final void accept(ChatHistoryResponse it) {
        viewModel.postSuccess(liveData, it);
    }
}
