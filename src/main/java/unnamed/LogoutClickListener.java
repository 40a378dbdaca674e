package unnamed;

import android.content.DialogInterface;

/**
 * OK button of the session-error dialog: the session is dropped and the login screen opens; the
 * dialog may show again after a later error.
 */
public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity this$0;

    public LogoutClickListener(BaseActivity baseActivity) {
        this.this$0 = baseActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseActivity.setSessionErrorShown(this.this$0, false);
        UserSessionManager.INSTANCE.logout();
        BaseActivity.callLogout(this.this$0);
    }
}
