/*
 * Reacts to a billing result in RechargeDialogActivity by mapping two response codes to dialogs on
 * the activity. Any other code is ignored here.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnotro.seeme.mvvm.store.RechargeDialogActivity;
import com.android.billingclient.api.BillingResult;

public final class RechargeResultHandler extends Lambda implements Function1 {
   public final RechargeDialogActivity activity;

   @Override
   public Object invoke(Object value) {
      this.onRechargeResult((BillingResult) value);
      return Unit.INSTANCE;
   }

   public final void onRechargeResult(BillingResult response) {
      IntrinsicsKt.checkParameterNotNull(response, "it");
      // The codes are tested in an else-if chain, so a result triggers at most one dialog.
      if (response.getResponseCode() == 1) {
         RechargeDialogActivity.callShowPaymentCancelled(this.activity);
      } else if (response.getResponseCode() == -2) {
         RechargeDialogActivity.callShowGpInitFailureDialog(this.activity);
      }

   }

   public RechargeResultHandler(RechargeDialogActivity activity) {
      super(1);
      this.activity = activity;
   }
}
