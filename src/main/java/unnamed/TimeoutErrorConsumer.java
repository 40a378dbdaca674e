package unnamed;

import io.reactivex.functions.Consumer;

import com.obnotro.seeme.mvvm.settings.SettingsActivity;

/**
 * The session check did not answer in time: reported as signed out.
 */
public final class TimeoutErrorConsumer implements Consumer<Throwable> {
    public final SettingsActivity activity;

    public TimeoutErrorConsumer(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger3.error("settings", throwable);
        SettingsActivity.viewModelOf(this.activity).postLoginState(false);
    }
}
