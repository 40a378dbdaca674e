/*
 * Handles the logout result from Settings by restarting the app. It shows a loading indicator,
 * clears the user session and logs out of IM. It then opens the splash screen in a new, cleared
 * task, kills the process and exits the JVM.
 */
package unnamed;

import android.content.Intent;

import com.obnotro.seeme.mvvm.settings.SettingsActivity;
import com.obnotro.seeme.mvvm.splash.SplashActivity;
import io.reactivex.functions.Consumer;

public final class LogoutObserver<T> implements Consumer {
    public final SettingsActivity activity;

    public LogoutObserver(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public final void onLogout(Boolean loggedOut) {
        BaseActivity.showLoading(this.activity, null, 1, null);
        UserSessionManager.INSTANCE.clearSession();
        UserSessionManager.INSTANCE.clearSession();
        ImManager.getInstance().logout();
        Intent intent = new Intent(this.activity, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK removes the existing activity stack, so pressing back cannot
        // return to a screen from the logged-in session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
        // Killing the process drops all in-memory state it held, such as cached user data.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    @Override
    public void accept(Object obj) {
        onLogout(((Boolean) obj));
        throw null;
    }
}
