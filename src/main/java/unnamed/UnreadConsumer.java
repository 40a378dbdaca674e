/*
 * Receives each MessageUnread emitted by a request and hands it to the message view model's unread
 * live data.
 */
package unnamed;

import com.obnotro.seeme.mvvm.msg.MessageViewModel;
import com.obnotro.seeme.model.MessageUnread;

import io.reactivex.functions.Consumer;

/**
 * Posts the unread counts.
 */
public final class UnreadConsumer<T> implements Consumer<MessageUnread> {
    public final MessageViewModel viewModel;

    public UnreadConsumer(MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(MessageUnread it) {
        // Uses the view model's static bindLiveData with the view model, its unread live data and
        // the received counts.
        MessageViewModel.bindLiveData(viewModel, viewModel.getUnreadLiveData(), it);
    }
}
