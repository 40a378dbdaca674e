package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obnotro.seeme.mvvm.settings.SettingsActivity;

/**
 * The session check after an environment switch: a signed-in user is signed out.
 */
public final class LoginStateCallback extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public LoginStateCallback(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object loggedIn) {
        // A session of the previous environment is not valid on the new one.
        if (Boolean.TRUE.equals(loggedIn)) {
            this.activity.requestLogout();
        }
        return Unit.INSTANCE;
    }
}
