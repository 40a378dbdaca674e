package unnamed;

import com.obnotro.seeme.mvvm.settings.SettingsActivity;

import io.reactivex.functions.Consumer;

/**
 * After a server switch a kept session belongs to the other server, so the user logs out.
 */
public final class TimeoutObserver implements Consumer<Boolean> {
    public final SettingsActivity activity;

    public TimeoutObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean loggedIn) {
        if (loggedIn) {
            activity.requestLogout();
        }
    }
}
