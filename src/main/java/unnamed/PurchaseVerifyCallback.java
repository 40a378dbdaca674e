/*
 * Error callback for verifying a Google Play purchase through the customer-care view model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import com.obnotro.seeme.model.PayResult;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareViewModel;

public final class PurchaseVerifyCallback extends MvvmErrorConsumer<PayResult> {
   public final CustomerCareViewModel viewModel;
   public final Purchase purchase;

   @Override
   public void handleError(ResponseThrowable throwable) {
      Intrinsics.checkParameterIsNotNull(throwable, "throwable");
      Analytics.getInstance().trackEvent("gp_purchase_verify_failed");
      // Codes 90 and 1400 both consume the purchase, and other codes leave it unconsumed. Each
      // error records the failure analytics event first and then reaches the parent handler.
      if(throwable.getCode() == 90) {
         this.viewModel.consumePurchase(this.purchase);
      } else if(throwable.getCode() == 1400) {
         this.viewModel.consumePurchase(this.purchase);
      }

      super.handleError(throwable);
   }

   public PurchaseVerifyCallback(CustomerCareViewModel viewModel, Purchase purchase, MutableLiveData data) {
      super(data);
      this.viewModel = viewModel;
      this.purchase = purchase;
   }
}
