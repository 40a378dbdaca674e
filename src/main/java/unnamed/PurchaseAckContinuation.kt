/*
 * Reports the purchase as pending to the billing listener, if one is set.
 */
package unnamed

import com.android.billingclient.api.Purchase

fun purchaseAckContinuation(purchase: Purchase, purchaseSet: HashSet<String?>, flow: BillingClientManager) {
    flow.billingListener?.onPurchasePending(purchase)
}
