/*
 * Binds the view model's delete-message LiveData through MessageViewModel.bindLiveData each time
 * this consumer receives a Disposable.
 */
package unnamed;

import com.obnotro.seeme.mvvm.msg.MessageViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class MessageListConsumer<T> implements Consumer<Disposable> {
    /**
     * View model whose delete-message LiveData is bound on each call.
     */
    public final /* synthetic */ MessageViewModel viewModel;

    public MessageListConsumer(MessageViewModel messageViewModel) {
        this.viewModel = messageViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        MessageViewModel messageViewModel = this.viewModel;
        MessageViewModel.bindLiveData(messageViewModel, messageViewModel.getDeleteMsgLiveData());
    }

}
