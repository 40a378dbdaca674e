package unnamed;

import com.obnotro.seeme.mvvm.settings.SettingsActivity;

import io.reactivex.functions.Consumer;

/**
 * The local logout failed (its data could not be removed): the loading ends and the error shows.
 */
public final class LogoutErrorConsumer implements Consumer<Throwable> {
    public final SettingsActivity activity;

    public LogoutErrorConsumer(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        BaseActivity.hideLoading(activity, null, 1, null);
        Logger3.error(throwable);
        ToastUtil.show(ExceptionHandle.handleException(throwable).getMessage());
    }
}
