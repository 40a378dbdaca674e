package unnamed;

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
      // The dialog is closed first; context must be an Activity or this cast throws
      // ClassCastException.
      new ActivityStarter((Activity) context).start(1000);
   }
}
