/*
 * Error handler for purchase verification: it logs an analytics event, consumes the purchase for
 * error codes 90 and 1400, then passes the error to the base consumer with the given live data.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import com.obnotro.seeme.model.PayResult;

public final class PurchaseVerifyCallback3 extends MvvmErrorConsumer<PayResult> {
    public final Purchase $purchase;
    public final BillingViewModel this$0;

    public PurchaseVerifyCallback3(BillingViewModel viewModel, Purchase purchase, MutableLiveData liveData) {
        super(liveData);
        this.this$0 = viewModel;
        this.$purchase = purchase;
    }

    @Override
    public void handleError(ResponseThrowable throwable) {
        IntrinsicsKt.checkParameterNotNull(throwable, "throwable");
        Analytics.getInstance().trackEvent("gp_purchase_verify_failed");
        if (throwable.getCode() == 90) {
            this.this$0.consumePurchase(this.$purchase);
        } else if (throwable.getCode() == 1400) {
            this.this$0.consumePurchase(this.$purchase);
        }
        // Runs for every code, after any consume call, so the failure still reaches the base
        // handling.
        super.handleError(throwable);
    }
}
