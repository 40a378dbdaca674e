package unnamed;

import com.facebook.login.widget.LoginButton;

/**
 * Both the old and new value are ignored; any change makes the same call.
 */
public class LoginButtonListener extends llIIlllIIlII {
    public final LoginButton loginButton;

    public LoginButtonListener(LoginButton loginButton) {
        this.loginButton = loginButton;
    }

    @Override
    public void lllllIllIIIIIll(lllIIlllIllIII oldValue, lllIIlllIllIII newValue) {
        // The static call receives the button held since construction.
        LoginButton.lllllIllIIIIIll(this.loginButton);
    }
}
