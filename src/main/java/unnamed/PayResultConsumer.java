/*
 * Passes a payment result to the main activity so it can show the recharge outcome, packaged as a
 * one-argument Kotlin function that returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.model.PayResult;
import com.obnotro.seeme.mvvm.main.MainActivity;

public final class PayResultConsumer extends Lambda implements Function1 {
   public final MainActivity activity;

   public PayResultConsumer(MainActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      // The untyped bridge casts its argument, so anything other than a PayResult fails with a
      // ClassCastException.
      invoke((PayResult) o);
      return Unit.INSTANCE;
   }

   public final void invoke(PayResult it) {
      IntrinsicsKt.checkParameterNotNull(it, "it");
      this.activity.showRechargeResult(it.isFirstRecharge(), it.getCurrency(), it.getPrice(), it.getFbPrice(), it.getGold());
   }
}
