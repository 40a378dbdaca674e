// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), not served by any registry here: only the members this app calls.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

/**
 * Signs the user in. Google's account picker can't run here, so the account is the one the system
 * properties name: seeme.google.token (the id token the app's backend checks, default
 * "google-user"), seeme.google.name and seeme.google.email.
 */
public class GoogleSignInClient {
    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
    }

    /** Completes at once with the configured account. */
    public Task<GoogleSignInAccount> silentSignIn() {
        String token = System.getProperty("seeme.google.token", "google-user");
        String name = System.getProperty("seeme.google.name", "Google User");
        String email = System.getProperty("seeme.google.email", token + "@gmail.example");
        String photo = System.getProperty("seeme.google.photo", "");
        // The account is known by its email; its id token is what the app's backend checks.
        GoogleSignInAccount account = GoogleSignInAccount.zab(email, token, email, name, name, "",
                TextUtils.isEmpty(photo) ? null : Uri.parse(photo), Long.MAX_VALUE / 1000, email,
                Collections.emptySet());
        return Tasks.forResult(account);
    }
}
