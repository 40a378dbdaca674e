/*
 * Keeps the source application info across launches in the default shared preferences of the
 * Facebook SDK's application context. save writes both fields, restore reads them back, and
 * clearSaved removes them. Only the calling-package key decides whether anything counts as saved.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.FacebookSdk;

/**
 * The app that opened this one and whether it did so through an app link, kept in the default
 * shared preferences with the session.
 */
public class SessionTracker {
    /**
     * This key also marks presence: restore checks only this key.
     */
    private static final String CALLING_APPLICATION_PACKAGE_KEY = "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage";
    private static final String OPENED_BY_APP_LINK_KEY = "com.facebook.appevents.SourceApplicationInfo.openedByApplink";

    public final String callingApplicationPackage;
    public final boolean openedByAppLink;

    public SessionTracker(String callingApplicationPackage, boolean openedByAppLink) {
        this.callingApplicationPackage = callingApplicationPackage;
        this.openedByAppLink = openedByAppLink;
    }

    /**
     * Returns null when the package key is absent; a missing app-link key reads as false.
     */
    public static SessionTracker restore() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
        if (!prefs.contains(CALLING_APPLICATION_PACKAGE_KEY)) {
            return null;
        }
        return new SessionTracker(prefs.getString(CALLING_APPLICATION_PACKAGE_KEY, null), prefs.getBoolean(OPENED_BY_APP_LINK_KEY, false));
    }

    public static void clearSaved() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
        // Both keys are removed in one edit, so they go together; apply writes to disk in the
        // background.
        prefs.edit().remove(CALLING_APPLICATION_PACKAGE_KEY).remove(OPENED_BY_APP_LINK_KEY).apply();
    }

    public void save() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
        // Both values go in one edit, so they are stored together; apply updates memory at once
        // and writes to disk in the background.
        prefs.edit()
                .putString(CALLING_APPLICATION_PACKAGE_KEY, this.callingApplicationPackage)
                .putBoolean(OPENED_BY_APP_LINK_KEY, this.openedByAppLink)
                .apply();
    }
}
