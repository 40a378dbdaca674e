// Stand-in for Google Play Billing 3.x (com.android.billingclient:billing, 3.x API; no registry here serves it): only the members this app calls.
// No Play Store is reachable here, so it answers UNPAID: connecting works, purchase queries return no purchases,
// a purchase flow ends as USER_CANCELED, SKU queries return the SKUs asked for without prices.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Results are delivered on the main thread, as the real client does.
 */
public class BillingClient {

    /**
     * Test hook, set only by tests: the purchases this stand-in reports as owned, and as bought when
     * a purchase flow asks for their SKU. Production code never writes it, so it stays empty there.
     */
    public static final List<Purchase> testPurchases = new CopyOnWriteArrayList<>();

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;
    }

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        BillingResult ok = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> stateListener.onBillingSetupFinished(ok));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), new ArrayList<>(testPurchases));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> list = new ArrayList<>();
        try {
            for (String sku : params.getSkusList()) {
                // Only id and type: no price, currency or title reaches the app.
                list.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.getSkuType()).toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        BillingResult ok = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(ok, list));
    }

    /**
     * The flow "opens" (OK) and then reports through the PurchasesUpdatedListener: USER_CANCELED
     * with no purchases, unless a test put a purchase of that SKU into testPurchases.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.getSkuDetails().getSku();
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            if (sku.equals(purchase.getSku())) {
                bought.add(purchase);
            }
        }
        BillingResult update = bought.isEmpty()
                ? result(BillingResponseCode.USER_CANCELED, "Purchase cancelled: no Play Store here.")
                : result(BillingResponseCode.OK, "");
        mainHandler.post(() -> listener.onPurchasesUpdated(update, bought.isEmpty() ? null : bought));
        return result(BillingResponseCode.OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        String token = params.getPurchaseToken();
        Purchase owned = null;
        for (Purchase purchase : testPurchases) {
            if (token.equals(purchase.getPurchaseToken())) {
                owned = purchase;
            }
        }
        BillingResult consumed;
        if (owned != null && testPurchases.remove(owned)) {
            consumed = result(BillingResponseCode.OK, "");
        } else {
            consumed = result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        }
        mainHandler.post(() -> responseListener.onConsumeResponse(consumed, token));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
