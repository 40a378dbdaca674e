package unnamed;

import android.content.DialogInterface;

import com.facebook.login.widget.LoginButton;

/**
 * Any dialog button calls handler.logOut(), whatever value which has.
 */
public class LogoutClickListener2 implements DialogInterface.OnClickListener {
    public final LoginButton.lllllIllIIIIIll owner;
    public final LogoutHandler handler;

    public LogoutClickListener2(LoginButton.lllllIllIIIIIll owner, LogoutHandler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.handler.logOut();
    }
}
