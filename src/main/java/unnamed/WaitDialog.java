/*
 * Dialog with the wait theme whose content layout is set in the constructor, so each new instance
 * can be shown right away.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

public class WaitDialog extends AppCompatDialog {

    public WaitDialog(@NonNull Context context) {
        super(context, PermissionStyle.Permission_Theme_Dialog_Wait);

        setContentView(LayoutIds4.permission_dialog_wait);
    }
}
