/*
 * Observes billing results for the recharge dialog screen: invoke casts its argument and passes it
 * to onBillingResult, which picks the screen's reaction from the response code.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.android.billingclient.api.BillingResult;
import com.obnotro.seeme.mvvm.store.RechargeGclidDialogActivity;

/**
 * Code 1 (cancelled) shows payment cancelled and -2 (service unavailable) the init failure
 * dialog; other codes show their message.
 */
public final class BillingResultObserver extends Lambda implements Function1 {
    public final RechargeGclidDialogActivity activity;

    public BillingResultObserver(RechargeGclidDialogActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onBillingResult(BillingResult result) {
        // Null check on the lambda parameter it, before any field is read.
        IntrinsicsKt.checkParameterNotNull(result, "it");
        if (result.getResponseCode() == 1) {
            activity.showPaymentCancelled();
        } else if (result.getResponseCode() == -2) {
            activity.showGpInitFailure();
        } else {
            // Any other code, such as 7 (item already owned), ends here as a toast of the result's
            // debug message.
            ToastUtil.show(result.getDebugMessage());
        }
    }

    @Override
    public Object invoke(Object value) {
        onBillingResult((BillingResult) value);
        // Function1 must return a value; Unit stands for none.
        return Unit.INSTANCE;
    }
}
