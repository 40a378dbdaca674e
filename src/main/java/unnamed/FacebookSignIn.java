package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.HashSet;

/**
 * Stands in for Facebook Login (LoginManager.logInWithReadPermissions with a callback registered
 * on it): Facebook's login screen can't run here, so the result carries the access token that the
 * system property seeme.facebook.token names (default "facebook-user"), which the app's backend
 * takes as the account. An empty token is a login the user cancelled.
 */
public final class FacebookSignIn {
    private FacebookSignIn() {
    }

    public static void logIn(Activity activity, Collection<String> permissions, FacebookCallback<TabConfig> callback) {
        String token = System.getProperty("seeme.facebook.token", "facebook-user");
        TabConfig result = new TabConfig(new ItemGroup(token), new HashSet<>(permissions), new HashSet<>());
        // The result comes back later on the main thread, as from Facebook's login screen.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing()) {
                return;
            }
            if (TextUtils.isEmpty(token)) {
                callback.onCancel();
            } else {
                callback.onSuccess(result);
            }
        });
    }
}
