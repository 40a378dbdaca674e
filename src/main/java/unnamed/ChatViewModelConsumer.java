/*
 * Consumer called with a subscription's Disposable. It ignores the Disposable and passes the view
 * model and its chat history LiveData to ChatViewModel.accessPostLoading.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;
import io.reactivex.disposables.Disposable;

public final class ChatViewModelConsumer<T> implements Consumer<Disposable> {
    public final ChatViewModel viewModel;

    public ChatViewModelConsumer(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        ChatViewModel chatViewModel = this.viewModel;
        ChatViewModel.accessPostLoading(chatViewModel, chatViewModel.getChatHistoryLiveData());
    }
}
