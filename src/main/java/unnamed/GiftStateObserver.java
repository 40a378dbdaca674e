package unnamed;

import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscribe: posts loading to the chat view model's sent gift.
 */
public final class GiftStateObserver<T> implements Consumer<Disposable> {
    public final ChatViewModel viewModel;

    public GiftStateObserver(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        ChatViewModel.accessPostLoading(viewModel, viewModel.getGiftPushLiveData());
    }
}
