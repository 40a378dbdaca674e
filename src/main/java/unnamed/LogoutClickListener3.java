/*
 * A dialog button listener that logs the user out through UserSessionManager and then finishes the
 * BaseActivity that created it.
 */
package unnamed;

import android.content.DialogInterface;

public final class LogoutClickListener3 implements DialogInterface.OnClickListener {
    public final BaseActivity this$0;

    public LogoutClickListener3(BaseActivity baseActivity) {
        this.this$0 = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UserSessionManager.INSTANCE.logout();
        // Runs after logout so the activity closes only once the session has been cleared.
        this.this$0.finish();
    }
}
