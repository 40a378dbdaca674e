/*
 * On each Disposable it receives, hands the held ChatViewModel and that model's translate-audio
 * LiveData to ChatViewModel.accessPostLoading; the Disposable itself is not used.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

public final class ChatMessageConsumer<T> implements Consumer<Disposable> {
    public final ChatViewModel chatViewModel;

    @Override
    public final void accept(Disposable handle) {
        ChatViewModel vm = this.chatViewModel;
        ChatViewModel.accessPostLoading(vm, vm.getTranslateAudioLiveData());
    }

    public ChatMessageConsumer(ChatViewModel viewModel) {
        this.chatViewModel = viewModel;
    }
}
