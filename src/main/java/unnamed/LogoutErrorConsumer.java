package unnamed;

import io.reactivex.functions.Consumer;

import com.obnotro.seeme.mvvm.settings.SettingsActivity;

/**
 * Clearing the local session failed: hides the spinner and shows why.
 */
public final class LogoutErrorConsumer implements Consumer<Throwable> {
    public final SettingsActivity activity;

    public LogoutErrorConsumer(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        BaseActivity.hideLoading(this.activity, null, 1, null);
        ToastUtil.show(ExceptionHandle.handleException(throwable).getMessage());
    }
}
