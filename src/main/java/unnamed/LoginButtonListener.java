/*
 * Access token tracker that, whenever the current token changes, passes its login button to a
 * static LoginButton method; the old and new tokens are not read.
 */
package unnamed;

import com.facebook.AccessTokenTracker;
import com.facebook.AccessToken;
import com.facebook.login.widget.LoginButton;

public class LoginButtonListener extends AccessTokenTracker {
    public final LoginButton loginButton;

    public LoginButtonListener(LoginButton loginButton) {
        this.loginButton = loginButton;
    }

    @Override
    public void onCurrentAccessTokenChanged(AccessToken oldValue, AccessToken newValue) {
        LoginButton.lllllIllIIIIIll(this.loginButton);
    }
}
