/*
 * Owns a billing broadcast receiver built around a PurchasesUpdatedListener and registers it for
 * the purchases-updated action. The listener is read back from the receiver rather than kept here.
 */
package unnamed;

import com.android.billingclient.api.PurchasesUpdatedListener;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

public final class PurchaseUpdateReceiverManager {
   public final Context context;
   public final BillingBroadcastReceiver receiver;

   public PurchaseUpdateReceiverManager(Context context, @NonNull PurchasesUpdatedListener purchaseUpdateListener) {
      this.context = context;
      // The receiver is created once, holding this manager and the listener, so every register
      // call reuses the same receiver.
      this.receiver = new BillingBroadcastReceiver(this, purchaseUpdateListener, null);
   }

   public static BillingBroadcastReceiver getReceiver(PurchaseUpdateReceiverManager manager) {
      return manager.receiver;
   }

   public final void register() {
      // The filter matches only the purchases-updated action and uses the context given at
      // construction.
      this.receiver.register(this.context, new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"));
   }

   public final PurchasesUpdatedListener getListener() {
      return BillingBroadcastReceiver.getListener(this.receiver);
   }
}
