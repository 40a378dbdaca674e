/*
 * Dialog button handler that closes the dialog and opens the app's permission settings screen
 * through AndPermission.
 */
package unnamed;

import com.yanzhenjie.permission.AndPermission;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public final class StartActivityOnClickListener implements DialogInterface.OnClickListener {
   public final Context context;

   public StartActivityOnClickListener(Context context) {
      this.context = context;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      // The context must be an Activity or the cast throws; 1000 is the request code the settings
      // result comes back with.
      AndPermission.with((Activity) context).runtime().setting().start(1000);
   }
}
