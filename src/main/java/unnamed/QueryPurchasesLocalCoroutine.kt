/*
 * Replays purchases cached in the local billing database. It reports the record count to the
 * listener, collects purchased items that shouldHandle accepts, and passes pending ones to
 * handlePendingPurchase on the IO dispatcher. The collected set is then split by SKU type and
 * handed to processConsumables and processNonConsumables.
 */
package unnamed

import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BillingClientManager.queryPurchasesLocal() {
    val result = localCacheBillingClient.billingDao2.allPurchases;
    val size = result.size;
    Log.d("Billing", "queryPurchasesLocal size:" + size);
    // The listener gets the count even when it is zero; an empty cache ends the call here.
    billingListener?.onPurchaseRecordFind(size, false)
    if (!result.isEmpty()) {
        // Purchased items that still need handling
        val temp = HashSet<Purchase>(result.size)

        for (item: PurchaseEntity in result) {
            val p = item.data;
            if (p.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (shouldHandle(p)) {
                    temp.add(p)
                }
            } else if (p.purchaseState == Purchase.PurchaseState.PENDING) {
                Log.d("Billing", "Received a pending purchase of SKU: " + p.sku)
                // The shared set is passed in, so the pending handler works on the same
                // collection; the loop waits for it before the next record.
                withContext(Dispatchers.IO) {
                    handlePendingPurchase(item, temp);
                }
            }
        }

        val gifts = ArrayList<Purchase>();
        val subscrip = ArrayList<Purchase>();
        temp.forEach {
            val type = skuDetailsMap[it.sku]?.type
            // Only INAPP goes to the consumable list; subscriptions and SKUs missing from
            // skuDetailsMap (null type) go to the non-consumable list.
            if (type == BillingClient.SkuType.INAPP) {
                gifts.add(it)
            } else {
                subscrip.add(it);
            }
        }
        Pair(gifts, subscrip).run {
            Log.d("Billing", "processPurchases consumables content " + first);
            Analytics.getInstance().logEvent("query_purchase_local_" + first.size);
            Log.d(
                "Billing",
                "processPurchases non-consumables content $second"
            );
            // Handle consumable purchases
            processConsumables(first);
            // Handle non-consumable purchases
            processNonConsumables(second);
        }
    }
}
