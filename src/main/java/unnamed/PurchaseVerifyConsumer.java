/*
 * An RxJava consumer for a successful purchase verification response. It logs an analytics event,
 * lets the billing listener handle the stored purchase, then posts a PayResult built from the
 * response to the listener's pay result LiveData.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.obnotro.seeme.model.PayResult;
import com.obnotro.seeme.model.response.VerifyResponse;
import com.obnotro.seeme.mvvm.premium.PremiumMemberViewModel;

public final class PurchaseVerifyConsumer<T> implements Consumer<VerifyResponse> {
    @Override
    public final void accept(VerifyResponse response) {
        boolean firstCharge = true;
        AnalyticsTracker.getInstance().trackEvent("gp_purchase_verify_success");
        this.viewModel.handleVerifiedPurchase(this.purchase);
        BillingListener viewModel = this.viewModel;
        MutableLiveData<Resource<PayResult>> payResultLiveData = viewModel.getPayResultLiveData();
        // firstCharge stays true only when first_charge equals 1; 0 or any other value gives
        // false.
        if(response.first_charge != 1) {
            firstCharge = false;
        }
        String currency = response.currency;
        // currency, price and fbPrice each go through a not-null check before they are placed in
        // PayResult, while gold is passed unchecked.
        IntrinsicsKt.checkNotNullMessage(currency, "it.currency");
        String price = response.price;
        IntrinsicsKt.checkNotNullMessage(price, "it.price");
        String fbPrice = response.fbPrice;
        IntrinsicsKt.checkNotNullMessage(fbPrice, "it.fbPrice");
        PremiumMemberViewModel.postPayResult(viewModel, payResultLiveData, new PayResult(firstCharge, currency, price, fbPrice, response.gold));
    }

    public PurchaseVerifyConsumer(BillingListener viewModel, Purchase purchase) {
        super();
        this.viewModel = viewModel;
        this.purchase = purchase;
    }

    public final Purchase purchase;
    public final BillingListener viewModel;
}
