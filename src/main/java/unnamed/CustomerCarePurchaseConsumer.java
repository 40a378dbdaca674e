/*
 * Handles a successful server check of a Google Play purchase: it logs an analytics event, hands
 * the purchase to the view model to be consumed, then posts a PayResult to the view model's pay
 * LiveData.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import com.obnotro.seeme.model.PayResult;
import com.obnotro.seeme.model.response.VerifyResponse;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareViewModel;

import io.reactivex.functions.Consumer;

/**
 * A purchase the server verified from the customer care screen: it is consumed and the pay
 * result is posted.
 */
public final class CustomerCarePurchaseConsumer<T> implements Consumer<VerifyResponse> {
    public final CustomerCareViewModel viewModel;
    public final Purchase purchase;

    public CustomerCarePurchaseConsumer(CustomerCareViewModel viewModel, Purchase purchase) {
        this.viewModel = viewModel;
        this.purchase = purchase;
    }

    @Override
    public final void accept(VerifyResponse response) {
        Analytics.getInstance().trackEvent("gp_purchase_verify_success");
        viewModel.consumePurchase(purchase);
        // A null currency, price or fbPrice becomes "", and first_charge counts as a first charge
        // only when it equals 1; e.g. first_charge 0 with a null price gives false and "".
        CustomerCareViewModel.postResult(viewModel, viewModel.getPayLiveData(), new PayResult(response.first_charge == 1,
                response.currency != null ? response.currency : "", response.price != null ? response.price : "",
                response.fbPrice != null ? response.fbPrice : "", response.gold));
    }
}
