/*
 * Rx consumer for a purchase verification response. It logs a success event, then lets the view
 * model handle the verified purchase, and last posts a PayResult built from the response to the
 * pay result LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.obnotro.seeme.model.PayResult;
import com.obnotro.seeme.model.response.VerifyResponse;
import com.obnotro.seeme.mvvm.main.MainViewModel;
import io.reactivex.functions.Consumer;

public final class PurchaseVerifyCallback2<T>
    implements Consumer<VerifyResponse> {

  public final MainViewModel viewModel;

  public final Purchase purchase;

  @Override
  public final void accept(VerifyResponse it) {
    Analytics.getInstance().logEvent("gp_purchase_verify_success");
    viewModel.handleVerifiedPurchase(this.purchase);
    // A first_charge of 1 becomes true, and any other value becomes false.
    MainViewModel.postResultFor(this.viewModel, this.viewModel.getPayResultLiveData(),
        new PayResult(it.first_charge == 1, it.currency,
            it.price, it.fbPrice,
            it.gold));
  }

  public PurchaseVerifyCallback2(MainViewModel viewModel, Purchase purchase) {
    this.viewModel = viewModel;
    this.purchase = purchase;
  }
}
