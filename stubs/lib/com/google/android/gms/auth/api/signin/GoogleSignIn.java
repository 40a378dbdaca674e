// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), not served by any registry here: only the members this app calls.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

/**
 * Entry point of Google Sign-In: hands out the client that signs the user in.
 */
public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }
}
