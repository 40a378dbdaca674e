package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;

/**
 * Hosts a login web dialog and handles its completion.
 */
public interface LoginDialogHost {
    void onCompleteWebDialog(Bundle values, FacebookException error);

    static void handleComplete(LoginDialogHost host, Bundle values, FacebookException error) {
        host.onCompleteWebDialog(values, error);
    }
}
