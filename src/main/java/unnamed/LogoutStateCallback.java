package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obnotro.seeme.mvvm.settings.SettingsActivity;

/**
 * Signed out (or account deleted) on the server: clears the local session.
 */
public final class LogoutStateCallback extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public LogoutStateCallback(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object payload) {
        this.activity.requestLogout();
        return Unit.INSTANCE;
    }
}
