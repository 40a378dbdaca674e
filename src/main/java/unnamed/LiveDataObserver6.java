/*
 * An RxJava consumer that, when handed a Disposable, posts a loading state to the
 * NotificationViewModel's live data. It ignores the Disposable itself.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class LiveDataObserver6<T> implements Consumer<Disposable> {
    public final NotificationViewModel viewModel;
    public LiveDataObserver6(NotificationViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public final void accept(Disposable disposable) {
        NotificationViewModel notificationViewModel = viewModel;
        NotificationViewModel.postLoading(notificationViewModel, notificationViewModel.getLiveData());
    }
}
