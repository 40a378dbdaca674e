package unnamed;

import io.reactivex.functions.Consumer;

import com.obnotro.seeme.mvvm.settings.SettingsActivity;

/**
 * The session check answered: reports it as the login state.
 */
public final class TimeoutObserver implements Consumer<Boolean> {
    public final SettingsActivity activity;

    public TimeoutObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean loggedIn) {
        SettingsActivity.viewModelOf(this.activity).postLoginState(Boolean.TRUE.equals(loggedIn));
    }
}
