/*
 * RxJava subscribe hook: each time a subscription starts, it calls the message view model's
 * bindLiveData with that model's message LiveData, ignoring the Disposable.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.obnotro.seeme.mvvm.msg.MessageViewModel;

public final class MessageRefreshConsumer<T> implements Consumer<Disposable> {
    public final MessageViewModel viewModel;

    public MessageRefreshConsumer(MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        MessageViewModel.bindLiveData(viewModel, viewModel.getMessageLiveData());
    }
}
