/*
 * Dialog button handler that logs the current user out through the held LoginManager, whatever
 * button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.facebook.login.widget.LoginButton;
import com.facebook.login.LoginManager;

public class LogoutClickListener2 implements DialogInterface.OnClickListener {
    public final LoginButton.LoginClickListener owner;
    public final LoginManager handler;

    public LogoutClickListener2(LoginButton.LoginClickListener owner, LoginManager handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The button index is ignored, so every button of the dialog logs out.
        this.handler.logOut();
    }
}
