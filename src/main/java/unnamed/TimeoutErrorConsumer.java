package unnamed;

import com.obnotro.seeme.mvvm.settings.SettingsActivity;

import io.reactivex.functions.Consumer;

/**
 * The session check did not answer in time; it is only logged.
 */
public final class TimeoutErrorConsumer implements Consumer<Throwable> {
    public final SettingsActivity activity;

    public TimeoutErrorConsumer(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger3.error(throwable);
    }
}
