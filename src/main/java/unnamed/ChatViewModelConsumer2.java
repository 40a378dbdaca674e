/*
 * Reacts to a Disposable by passing the chat view model and its getDelMsgLiveData() to
 * accessPostLoading; the Disposable itself is never read.
 */
package unnamed;

import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class ChatViewModelConsumer2<T> implements Consumer<Disposable> {
    public final ChatViewModel viewModel;

    public ChatViewModelConsumer2(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        ChatViewModel chatViewModel = this.viewModel;
        // Both arguments come from the one held view model.
        ChatViewModel.accessPostLoading(chatViewModel, chatViewModel.getDelMsgLiveData());
    }
}
