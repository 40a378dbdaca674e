/*
 * Consumes an Rx Disposable without using it and passes the ChatViewModel's send-message LiveData
 * to ChatViewModel.accessPostLoading.
 */
package unnamed;

import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class ChatStateConsumer<T> implements Consumer<Disposable> {
    public final ChatViewModel this$0;

    public ChatStateConsumer(ChatViewModel chatViewModel) {
        this.this$0 = chatViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        ChatViewModel chatViewModel = this.this$0;
        ChatViewModel.accessPostLoading(chatViewModel, chatViewModel.getSendMsgLiveData());
    }
}
