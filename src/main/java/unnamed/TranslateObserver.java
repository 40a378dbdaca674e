package unnamed;

import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.mvvm.msg.notifications.SystemNotificationsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The system notifications' translation, both ends: made with the view model it posts loading when
 * the request is subscribed; made with the screen it hands each translated text to the screen.
 */
public final class TranslateObserver<T> implements Consumer<Disposable>, Function1<Object, Unit> {
    public final NotificationViewModel viewModel;
    public final SystemNotificationsActivity activity;

    public TranslateObserver(NotificationViewModel viewModel) {
        this.viewModel = viewModel;
        this.activity = null;
    }

    public TranslateObserver(SystemNotificationsActivity activity) {
        this.viewModel = null;
        this.activity = activity;
    }

    @Override
    public void accept(Disposable disposable) {
        NotificationViewModel.postLoading(viewModel, viewModel.getTranslateLiveData());
    }

    @Override
    public Unit invoke(Object response) {
        SystemNotificationsActivity.accessOnTranslateSuccess(activity, (TranslateTextResponse) response);
        return Unit.INSTANCE;
    }
}
