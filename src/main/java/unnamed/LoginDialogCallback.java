/*
 * Passes each WebDialog completion, either a result Bundle or a FacebookException, on to
 * LoginDialogHost.handleComplete together with the host supplied to the constructor.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.internal.WebDialog;

public class LoginDialogCallback implements WebDialog.OnCompleteListener {
    public final LoginDialogHost host;

    @Override
    public void onComplete(Bundle bundle, FacebookException facebookException) {
        LoginDialogHost.handleComplete(this.host, bundle, facebookException);
    }

    public LoginDialogCallback(LoginDialogHost host) {
        this.host = host;
    }
}
