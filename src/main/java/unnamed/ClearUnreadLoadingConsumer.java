/*
 * Subscribe-time consumer of the clear-unread request; it calls the two-argument bindLiveData,
 * without a value, on the clear-unread live data, so observers see the loading state first.
 */
package unnamed;

import com.obnotro.seeme.mvvm.msg.MessageViewModel;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

/**
 * On subscribe: posts loading to the view model's clear-unread live data.
 */
public final class ClearUnreadLoadingConsumer<T> implements Consumer<Disposable> {
    public final MessageViewModel viewModel;

    public ClearUnreadLoadingConsumer(MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable it) {
        MessageViewModel.bindLiveData(viewModel, viewModel.getClearUnreadLiveData());
    }
}
