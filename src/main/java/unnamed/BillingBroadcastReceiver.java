/*
 * Bridges purchase-update broadcasts to a Play Billing PurchasesUpdatedListener. onReceive turns
 * each delivered Intent into a BillingResult and a purchase list and hands both to the listener.
 * register installs the receiver that PurchaseUpdateReceiverManager holds for the given billing
 * client, guarded by the registered flag.
 */
package unnamed;

import com.android.billingclient.api.PurchasesUpdatedListener;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.List;

public final class BillingBroadcastReceiver extends BroadcastReceiver {

    public final PurchasesUpdatedListener listener;
    /**
     * Set after the first register call. While it is true, later register calls do nothing, so the
     * same receiver is not registered twice.
     */
    public boolean registered;
    public final PurchaseUpdateReceiverManager billingClient;

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        // Both values come from the same intent: the result from the intent itself, and the
        // purchases from its extras bundle.
        BillingResult result = zzb.getBillingResultFromIntent(intent, "BillingBroadcastManager");
        List<Purchase> purchases = zzb.getPurchasesFromBundle(intent.getExtras());
        this.listener.onPurchasesUpdated(result, purchases);
    }

    public final void register(Context ctx, IntentFilter filter) {
        if (!this.registered) {
            // Registers the receiver that the manager returns for billingClient, which need not be
            // this instance.
            ctx.registerReceiver(PurchaseUpdateReceiverManager.getReceiver(this.billingClient), filter);
            this.registered = true;
        }
    }

    public BillingBroadcastReceiver(PurchaseUpdateReceiverManager billingClient, PurchasesUpdatedListener listener) {
        super();
        this.billingClient = billingClient;
        this.listener = listener;
    }

    public BillingBroadcastReceiver(PurchaseUpdateReceiverManager billingClient, PurchasesUpdatedListener listener, DefaultConstructorMarker marker) {
        this(billingClient, listener);
    }

    public static PurchasesUpdatedListener getListener(BillingBroadcastReceiver receiver) {
        return receiver.listener;
    }
}
