// Stand-in for Google Play Billing 3.x (com.android.billingclient:billing, 3.x API; no registry here serves it): only the members this app calls.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
