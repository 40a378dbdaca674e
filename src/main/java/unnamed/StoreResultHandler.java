/*
 * Maps a billing result code to a reaction on StoreActivity. Codes -2, 2 and 3 share the
 * billing-unavailable dialog, code 1 shows the cancelled message, and any other code shows the
 * result's debug message as a toast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.android.billingclient.api.BillingResult;
import com.obnotro.seeme.mvvm.store.StoreActivity;

public final class StoreResultHandler extends Lambda implements Function1 {
   public final StoreActivity activity;

   @Override
   public Object invoke(Object value) {
      this.onStoreResult((BillingResult) value);
      return Unit.INSTANCE;
   }

   public final void onStoreResult(BillingResult response) {
      IntrinsicsKt.checkParameterNotNull(response, "it");
      switch(response.getResponseCode()) {
      // Each case returns at once, so only one reaction runs per result.
      case -2:
         this.activity.showBillingUnavailableDialog();
         return;
      case 1:
         this.activity.showPaymentCancelled();
         return;
      case 2:
      case 3:
         this.activity.showBillingUnavailableDialog();
         return;
      default:
         ToastUtil.show(response.getDebugMessage());
      }
   }

   public StoreResultHandler(StoreActivity activity) {
      super(1);
      this.activity = activity;
   }
}
