/*
 * Runs when the official list request is subscribed to, so the view model's live data gets its
 * loading post before any result arrives.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscribe: posts loading to the official list's live data.
 */
public final class OfficialListSubscribeConsumer<T> implements Consumer<Disposable> {
    public final OfficialListViewModel viewModel;

    public OfficialListSubscribeConsumer(OfficialListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        OfficialListViewModel.postLiveData(viewModel, viewModel.getLiveData());
    }
}
