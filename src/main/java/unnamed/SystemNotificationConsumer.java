package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscribe: posts loading to the view model's system notification list.
 */
public final class SystemNotificationConsumer implements Consumer<Disposable> {
    public final NotificationViewModel viewModel;

    public SystemNotificationConsumer(NotificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        NotificationViewModel.postLoading(viewModel, viewModel.getLiveData());
    }
}
