package unnamed;

import com.obnotro.seeme.mvvm.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The server has ended the session: the device logs out too.
 */
public final class LogoutStateCallback extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public LogoutStateCallback(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object payload) {
        activity.requestLogout();
        return Unit.INSTANCE;
    }
}
