/*
 * Broadcast receiver bound to a CustomTabActivity that finishes that activity on receipt. Which
 * broadcasts reach it depends on where it is registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.CustomTabActivity;

public class CustomTabCloseReceiver extends BroadcastReceiver {
   public final CustomTabActivity this$0;

   public CustomTabCloseReceiver(CustomTabActivity activity) {
      super();
      this.this$0 = activity;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      // Neither context nor intent is inspected, so every delivered broadcast closes the activity.
      this.this$0.finish();
   }
}
