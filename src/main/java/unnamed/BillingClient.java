/*
 * Defines the billing client contract, plus a builder that checks its inputs before creating the
 * concrete DefaultBillingClient. Callers get a Builder from newBuilder, set a purchase listener,
 * call enablePendingPurchases, and then call build. The abstract methods cover connecting, feature
 * checks, launching a purchase flow, and querying or consuming purchases and product details.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.android.billingclient.api.Purchase;

public abstract class BillingClient {

    public static final class Builder {
        public boolean pendingPurchasesEnabled;
        public PurchaseUpdateListener listener;
        public final Context context;

        @UiThread
        public final Builder setListener(@NonNull PurchaseUpdateListener listener) {
            this.listener = listener;
            return this;
        }

        @UiThread
        public final Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        /**
         * The checks run in a fixed order, so a builder missing both the context and the listener
         * reports only the context error. Pending purchase support is mandatory: without
         * enablePendingPurchases, build throws even when the context and listener are set.
         */
        @UiThread
        public final BillingClient build() {
            if (this.context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            } else if (this.listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            } else if (this.pendingPurchasesEnabled) {
                // The first argument is passed as null, and pendingPurchasesEnabled is always true
                // at this point.
                return new DefaultBillingClient(null, this.pendingPurchasesEnabled, this.context, this.listener);
            } else {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The token is accepted but ignored; this constructor simply delegates to the context-only
         * one.
         */
        public Builder(Context context, BuilderToken token) {
            this(context);
        }
    }

    @UiThread
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder(context, null);
    }

    @UiThread
    public abstract ApiResponse2 isFeatureSupported(@NonNull String str);

    @UiThread
    public abstract boolean isReady();

    public abstract Purchase.PurchasesResult queryPurchase(@NonNull String str);

    @UiThread
    public abstract ApiResponse2 launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams billingFlowParams);

    @UiThread
    public abstract void startConnection(@NonNull ResultCallback2 resultCallback2);

    public abstract void queryPurchaseHistory(@NonNull PurchaseParams purchaseParams, @NonNull PurchaseHistoryListener purchaseHistoryListener);

    public abstract void queryProductDetails(@NonNull ProductDetailsParams productDetailsParams, @NonNull ProductDetailsListener productDetailsListener);

    public abstract void consumePurchase(@NonNull PurchaseParams2 purchaseParams2, @NonNull BillingResultCallback billingResultCallback);
}
