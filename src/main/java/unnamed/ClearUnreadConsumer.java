/*
 * Success consumer of the clear-unread request; each Payload goes to MessageViewModel.bindLiveData
 * along with the view model's clear-unread live data.
 */
package unnamed;

import com.obnotro.seeme.mvvm.msg.MessageViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts the result of clearing a conversation's unread count.
 */
public final class ClearUnreadConsumer<T> implements Consumer<Payload> {
    public final MessageViewModel viewModel;

    public ClearUnreadConsumer(MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Payload it) {
        MessageViewModel.bindLiveData(viewModel, viewModel.getClearUnreadLiveData(), it);
    }
}
