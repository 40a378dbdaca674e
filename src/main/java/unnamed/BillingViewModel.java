package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.CallSuper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import io.reactivex.disposables.Disposable;

/**
 * Base of the view models that sell through Play: holds the billing manager and listens to it.
 * Each callback runs the listener's default handling; subclasses add theirs on top.
 */
public abstract class BillingViewModel extends BaseViewModel implements BillingListener {
    public BillingClientManager billingClient;
    public final Application application;

    public BillingViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public final void saveDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    /**
     * The server has accepted the purchase: the billing manager forgets it.
     */
    @Override
    public void handleVerifiedPurchase(Purchase purchase) {
        billingClient.onPurchaseVerified(purchase);
    }

    public final void setBillingClient(BillingClientManager billingClient) {
        this.billingClient = billingClient;
    }

    public final BillingClientManager getBillingClient() {
        return billingClient;
    }

    /**
     * Null for a SKU whose details are not known yet.
     */
    public final AugmentedSkuDetails getSkuDetails(String sku) {
        return billingClient.getSkuDetailsMap().get(sku);
    }

    public final void launchPurchaseFlow(Activity activity, String sku) {
        billingClient.launchBillingFlow(activity, sku);
    }

    public final void consumePurchase(Purchase purchase) {
        billingClient.consume(purchase);
    }

    @Override
    public void onSkuDetailsError(BillingResult billingResult) {
        BillingListenerDefaults.onSkuDetailsError(this, billingResult);
    }

    @Override
    public void onPurchaseRecordFind(int size, boolean isAsync) {
        BillingListenerDefaults.onPurchaseRecordFind(this, size, isAsync);
    }

    @Override
    public void onConsumeError(BillingResult billingResult) {
        BillingListenerDefaults.onConsumeError(this, billingResult);
    }

    @Override
    @CallSuper
    public void onConsumeSuccess(Purchase purchase) {
        BillingListenerDefaults.onConsumeSuccess(this, purchase);
    }

    @Override
    @CallSuper
    public void onPurchasePending(Purchase purchase) {
        BillingListenerDefaults.onPurchasePending(this, purchase);
    }

    @Override
    @CallSuper
    public void onBillingError(BillingResult billingResult) {
        BillingListenerDefaults.onBillingError(this, billingResult);
    }

    @Override
    @CallSuper
    public void onPurchaseSuccess() {
        BillingListenerDefaults.onPurchaseSuccess(this);
    }

    /**
     * The manager outlives this model: it stops calling it once the model is gone.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        if (billingClient != null && billingClient.getBillingListener() == this) {
            billingClient.setBillingListener(null);
        }
    }
}
