/*
 * Kotlin one-argument callback that takes a PayResult, passes its first-recharge flag, currency,
 * price, fb price and gold to the activity's reportPayResult, and returns Unit.
 */
package unnamed;

import com.obnotro.seeme.model.PayResult;
import com.obnotro.seeme.mvvm.premium.PremiumMemberActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PremiumPayResultHandler extends Lambda implements Function1 {
    
    public final PremiumMemberActivity activity;

    @Override
    public Object invoke(Object p1) {
        onPayResult((PayResult)p1);
        return Unit.INSTANCE;
    }

    public final void onPayResult(PayResult it) {
        PremiumMemberActivity.reportPayResult(activity, it.isFirstRecharge(), it.getCurrency(), it.getPrice(), it.getFbPrice(), it.getGold());
    }

    public PremiumPayResultHandler(PremiumMemberActivity activity) {
        // Arity 1 matches the single argument of invoke.
        super(1);
        this.activity = activity;
    }
}
