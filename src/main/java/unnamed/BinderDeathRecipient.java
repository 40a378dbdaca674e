/*
 * Handles the service binder's death: unlinks this client's death recipient from the dead binder,
 * reports 6 to the feature callback, logs the death and clears the client's service reference.
 */
package unnamed;

import android.os.IBinder;

public class BinderDeathRecipient implements IBinder.DeathRecipient {
   public final AudioKitClient outer;

   public BinderDeathRecipient(AudioKitClient outer) {
      this.outer = outer;
   }

   @Override
   public void binderDied() {
      AudioKitClient.getServiceBinder(this.outer).unlinkToDeath(AudioKitClient.getDeathRecipient(this.outer), 0);
      AudioKitClient.getFeatureCallback(this.outer).onResult(6);
      AudioKitLog.error("HwAudioKit.HwAudioKit", "service binder died");
      AudioKitClient.setService(this.outer, null);
   }
}
