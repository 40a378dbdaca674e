package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.CallSuper;

import com.android.billingclient.api.Purchase;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obnotro.seeme.billing.billingrepo.BillingException;

/**
 * Callbacks for billing events. BillingListenerDefaults holds the default body of each callback
 * and takes the listener as its first argument.
 */
public interface BillingListener {
    void onSkuDetailsError(ApiResponse2 billingResult);

    void onPurchaseRecordFind(int size, boolean isAsync);

    void onConsumeError(ApiResponse2 billingResult);

    /**
     * @param purchase 消耗成功的商品信息
     */
    @CallSuper
    void onConsumeSuccess(Purchase purchase);

    /**
     * 有待处理的商城订单
     */
    @CallSuper
    void onPurchasePending(Purchase purchase);

    @CallSuper
    void onBillingError(ApiResponse2 billingResult);

    @CallSuper
    void onPurchaseSuccess();

    /**
     * SKU-detail and consume errors are routed into listener.onBillingError. Every error path
     * therefore reaches the Crashlytics report in the default onBillingError.
     */
    final class BillingListenerDefaults {
        public static void onSkuDetailsError(BillingListener listener, ApiResponse2 billingResult) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            LogUtils.log("Billing", "onQuerySkuDetailError");
            listener.onBillingError(billingResult);
        }

        @CallSuper
        public static void onConsumeSuccess(BillingListener listener, Purchase purchase) {
            Intrinsics.checkNotNullParameter(purchase, "purchase");
            LogUtils.log("Billing", "onConsumeSuccess " + purchase);
        }

        @CallSuper
        public static void onPurchasePending(BillingListener listener, Purchase purchase) {
            Intrinsics.checkNotNullParameter(purchase, "purchase");
            LogUtils.log("Billing", "onPurchasePending " + purchase);
        }

        @CallSuper
        public static void onBillingError(BillingListener listener, ApiResponse2 billingResult) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            LogUtils.log("Billing", "onBillingError code=" + billingResult.getResponseCode() + ",msg=" + billingResult.getMessage());
            // Records a non-fatal BillingException carrying the response code and message, so the
            // app keeps running.
            FirebaseCrashlytics.getInstance().recordException(new BillingException(billingResult.getResponseCode(), billingResult.getMessage()));
        }

        @CallSuper
        public static void onPurchaseSuccess(BillingListener listener) {
            LogUtils.log("Billing", "onPurchaseSuccess");
        }

        public static void onConsumeError(BillingListener listener, ApiResponse2 billingResult) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            LogUtils.log("Billing", "onConsumeError");
            listener.onBillingError(billingResult);
        }

        public static void onPurchaseRecordFind(BillingListener listener, int size, boolean isAsync) {
            LogUtils.log("Billing", "onPurchaseRecordFind size:" + size + " isAsync:" + isAsync);
        }
    }
}
