// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): the served 18.x can't start here
// (it needs firebase-sessions and a newer Firebase stack), and its report server can't be reached: only the members
// this app calls. Reports go to the platform log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled;
    private String userId = "";

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setUserId(String id) {
        userId = id == null ? "" : id;
    }

    /** A non-fatal error: logged with the user it happened to, while collection is on. */
    public void recordException(Throwable throwable) {
        if (collectionEnabled) {
            Log.w(TAG, "non-fatal for user " + userId, throwable);
        }
    }
}
