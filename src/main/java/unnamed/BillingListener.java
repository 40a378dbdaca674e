/*
 * Declares the callbacks for a billing flow's results: SKU errors, purchase records found,
 * pending, consumed and successful purchases, and verified purchases. It also exposes a LiveData
 * that carries pay results. The nested BillingListenerDefaults holds static bodies that
 * implementers can delegate to. The SKU-detail and consume error defaults both call back into the
 * listener's onBillingError, whose default logs the code and message and records a
 * BillingException with Crashlytics; the remaining defaults only log.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.CallSuper;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obnotro.seeme.billing.billingrepo.BillingException;
import com.obnotro.seeme.model.PayResult;

public interface BillingListener {
    void onSkuDetailsError(BillingResult billingResult);

    void onPurchaseRecordFind(int size, boolean isAsync);

    void onConsumeError(BillingResult billingResult);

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
    void onBillingError(BillingResult billingResult);

    @CallSuper
    void onPurchaseSuccess();

    /**
     * The server has verified the purchase.
     */
    void handleVerifiedPurchase(Purchase purchase);

    /**
     * Observers receive pay results through this LiveData, each wrapped in a Resource.
     */
    MutableLiveData<Resource<PayResult>> getPayResultLiveData();

    /**
     * Each helper takes the listener explicitly, so an override can run the shared body by passing
     * itself. Helpers guarded by Intrinsics checks throw on a null argument before anything is
     * logged.
     */
    final class BillingListenerDefaults {
        public static void onSkuDetailsError(BillingListener listener, BillingResult billingResult) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            Logger3.log("Billing", "onQuerySkuDetailError");
            // The call dispatches through the listener rather than the static onBillingError, so
            // an implementation's own onBillingError override still runs.
            listener.onBillingError(billingResult);
        }

        @CallSuper
        public static void onConsumeSuccess(BillingListener listener, Purchase purchase) {
            Intrinsics.checkNotNullParameter(purchase, "purchase");
            Logger3.log("Billing", "onConsumeSuccess " + purchase);
        }

        @CallSuper
        public static void onPurchasePending(BillingListener listener, Purchase purchase) {
            Intrinsics.checkNotNullParameter(purchase, "purchase");
            Logger3.log("Billing", "onPurchasePending " + purchase);
        }

        @CallSuper
        public static void onBillingError(BillingListener listener, BillingResult billingResult) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            Logger3.log("Billing", "onBillingError code=" + billingResult.getResponseCode() + ",msg=" + billingResult.getDebugMessage());
            // The response code and debug message are both copied into the BillingException, so
            // the non-fatal Crashlytics report carries them.
            FirebaseCrashlytics.getInstance().recordException(new BillingException(billingResult.getResponseCode(), billingResult.getDebugMessage()));
        }

        @CallSuper
        public static void onPurchaseSuccess(BillingListener listener) {
            Logger3.log("Billing", "onPurchaseSuccess");
        }

        public static void onConsumeError(BillingListener listener, BillingResult billingResult) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            Logger3.log("Billing", "onConsumeError");
            listener.onBillingError(billingResult);
        }

        public static void onPurchaseRecordFind(BillingListener listener, int size, boolean isAsync) {
            Logger3.log("Billing", "onPurchaseRecordFind size:" + size + " isAsync:" + isAsync);
        }
    }
}
