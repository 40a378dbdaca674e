/*
 * Sends each PayResult to whichever recharge screen built this observer. The constructor that was
 * used decides which one: it sets exactly one of the two activity fields and leaves the other
 * null. invoke casts the incoming value and calls onPayResult, which forwards the currency, price
 * and gold with an empty order id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obnotro.seeme.model.PayResult;
import com.obnotro.seeme.mvvm.store.RechargeDialogActivity;
import com.obnotro.seeme.mvvm.store.RechargeGclidDialogActivity;

/**
 * A verified Play purchase reaches the recharge pop-up: the result carries no order id, and gold
 * is the new balance.
 */
public final class PayResultObserver extends Lambda implements Function1 {
    public final RechargeDialogActivity rechargeActivity;
    public final RechargeGclidDialogActivity gclidActivity;

    public PayResultObserver(RechargeDialogActivity activity) {
        super(1);
        this.rechargeActivity = activity;
        this.gclidActivity = null;
    }

    public PayResultObserver(RechargeGclidDialogActivity activity) {
        super(1);
        this.rechargeActivity = null;
        this.gclidActivity = activity;
    }

    public final void onPayResult(PayResult it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        // The plain recharge dialog is reached through its static accessor and gets the result's
        // first-recharge flag. The gclid dialog always gets true in that place.
        if (rechargeActivity != null) {
            RechargeDialogActivity.callOnPaySuccess(rechargeActivity, it.isFirstRecharge(), "", it.getCurrency(), it.getPrice(), it.getGold());
        } else {
            // This live data only carries verified Play purchases.
            gclidActivity.onPaySuccess(true, "", it.getCurrency(), it.getPrice(), it.getGold());
        }
    }

    @Override
    public Object invoke(Object value) {
        // Throws ClassCastException if anything other than a PayResult is delivered.
        onPayResult((PayResult) value);
        return Unit.INSTANCE;
    }
}
