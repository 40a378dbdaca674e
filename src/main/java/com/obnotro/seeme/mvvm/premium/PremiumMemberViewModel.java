/*
 * Drives a premium-membership purchase screen. It fetches premium products, store goods and the
 * user's info from ApiRepository, starts a premium purchase, and sends Google Play purchases to
 * the server for verification. Each request is an Rx chain whose subscribe hook, success handler
 * and error handler are separate classes that write back into one of the lazily created LiveData
 * fields, often through the static post bridges at the end. The shared billing client reports back
 * through the overridden listener callbacks: a consumed purchase is verified, and billing errors
 * and pending purchases go to the billing-result LiveData.
 */
package com.obnotro.seeme.mvvm.premium;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.android.billingclient.api.Purchase;
import com.obnotro.seeme.core.App;
import com.obnotro.seeme.model.GPPurchase;
import com.obnotro.seeme.model.PayResult;
import com.obnotro.seeme.model.PremiumItemResponse;
import com.obnotro.seeme.model.response.DiamondGPStoreResponse;
import com.obnotro.seeme.model.response.MobikwikResponse;
import com.obnotro.seeme.model.response.PersonalInfoResponse;
import com.obnotro.seemeandroid.R;

import java.util.Collection;
import java.util.Map;

import unnamed.PremiumMemberConsumer;
import unnamed.OwnerConsumer;
import unnamed.PremiumMemberObserver;
import unnamed.BillingResultLiveDataFactory;
import unnamed.PurchaseVerifyCallback3;
import unnamed.PlayStoreSuccessAction;
import kotlin.Lazy;
import unnamed.MobikwikLiveDataProvider;
import unnamed.BillingClientManager;
import unnamed.Analytics;
import unnamed.PersonalInfoConsumer2;
import unnamed.ApiSubscribeAction;
import unnamed.PurchaseVerifyConsumer;
import unnamed.PersonalInfoLiveDataProvider;
import unnamed.PlayStoreGoodsUpdateCoroutine;
import unnamed.AugmentedSkuDetails;
import unnamed.QuerySubscribeAction;
import unnamed.ApiRepository;
import kotlin.LazyKt;
import com.android.billingclient.api.BillingResult;
import unnamed.PremiumLiveDataFactory;
import unnamed.MvvmErrorConsumer;
import unnamed.LiveDataFactory2;
import unnamed.DiamondGPStoreLiveDataFactory;
import unnamed.PayResultLiveDataProvider;
import unnamed.BillingViewModel;
import unnamed.BaseViewModel;
import unnamed.BillingListener;
import io.reactivex.disposables.Disposable;
import unnamed.Resource;
import unnamed.StorePostCoroutine;
import unnamed.PremiumItemSuccessAction;
import kotlinx.coroutines.BuildersKt;
import unnamed.Payload;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import unnamed.BuyPremiumSubscribeAction;

public final class PremiumMemberViewModel extends BillingViewModel {

    /**
     * Copied into every GPPurchase when it is built, so it must hold the chosen premium item
     * before a purchase reaches verifyPurchase; until then requests carry the empty string.
     */
    public String premiumId = "";

    /**
     * Each LiveData is created by its factory singleton on first access, and the typed getters
     * below cast the value that Lazy holds.
     */
    public final Lazy personalInfoLiveData = LazyKt.lazy(PersonalInfoLiveDataProvider.INSTANCE);
    public final Lazy premiumItemLiveData = LazyKt.lazy(PremiumLiveDataFactory.INSTANCE);
    public final Lazy payloadLiveData = LazyKt.lazy(LiveDataFactory2.INSTANCE);
    public final Lazy diamondGPStoreLiveData = LazyKt.lazy(DiamondGPStoreLiveDataFactory.INSTANCE);
    public final Lazy payResultLiveData = LazyKt.lazy(PayResultLiveDataProvider.INSTANCE);
    public final Lazy billingResultLiveData = LazyKt.lazy(BillingResultLiveDataFactory.INSTANCE);
    public final Lazy mobikwikLiveData = LazyKt.lazy(MobikwikLiveDataProvider.INSTANCE);

    /**
     * Uses the application-wide BillingClientManager instance rather than one per view model. This
     * view model registers itself as the billing listener before startConnection, so the listener
     * is set before the connection begins.
     */
    public PremiumMemberViewModel(Application application, String licenseKey) {
        super(application);
        setBillingClient(BillingClientManager.Companion.getInstance(application));
        getBillingClient().setBillingListener(this);
        getBillingClient().startConnection(licenseKey);
    }

    public final MutableLiveData<Resource<PremiumItemResponse>> getPremiumItemLiveData() {
        return (MutableLiveData<Resource<PremiumItemResponse>>) premiumItemLiveData.getValue();
    }

    public final MutableLiveData<Resource<BillingResult>> getBillingResultLiveData() {
        return (MutableLiveData<Resource<BillingResult>>) billingResultLiveData.getValue();
    }

    public final MutableLiveData<Resource<MobikwikResponse>> getMobikwikLiveData() {
        return (MutableLiveData<Resource<MobikwikResponse>>) mobikwikLiveData.getValue();
    }

    public final MutableLiveData<Resource<DiamondGPStoreResponse>> getDiamondGPStoreLiveData() {
        return (MutableLiveData<Resource<DiamondGPStoreResponse>>) diamondGPStoreLiveData.getValue();
    }

    public final MutableLiveData<Resource<PersonalInfoResponse>> getPersonalInfoLiveData() {
        return (MutableLiveData<Resource<PersonalInfoResponse>>) personalInfoLiveData.getValue();
    }

    public final MutableLiveData<Resource<PayResult>> getPayResultLiveData() {
        return (MutableLiveData<Resource<PayResult>>) payResultLiveData.getValue();
    }

    public final MutableLiveData<Resource<Payload>> getPayloadLiveData() {
        return (MutableLiveData<Resource<Payload>>) payloadLiveData.getValue();
    }

    /**
     * Builds the server verification request from the Play purchase's sku, package name, time and
     * token, then adds local sku price data and the current premiumId.
     */
    public final GPPurchase buildGPPurchase(Purchase purchase) {
        GPPurchase gpPurchase = new GPPurchase(purchase.getSku(), purchase.getPackageName(), purchase.getPurchaseTime(), purchase.getPurchaseToken());
        AugmentedSkuDetails skuDetails = getSkuDetails(purchase.getSku());
        // only fill in price data when the sku details are present and not empty
        if (skuDetails != null && ((Object) skuDetails instanceof String ? ((CharSequence) (Object) skuDetails).length() != 0
                : (Object) skuDetails instanceof Collection ? !((Collection<?>) (Object) skuDetails).isEmpty()
                : !((Object) skuDetails instanceof Map) || !((Map<?, ?>) (Object) skuDetails).isEmpty())) {
            gpPurchase.currency = skuDetails.getCurrency();
            // the amount is given in micros
            gpPurchase.price = String.valueOf(skuDetails.getPriceAmountMicros() / 1E06);
        }
        gpPurchase.premium_id = premiumId;
        return gpPurchase;
    }

    /**
     * The subscribe hook runs as the request starts, the result goes to PremiumMemberObserver, and
     * a failure is written into the payload LiveData. The disposable is kept by the base view
     * model.
     */
    public final void buyPremium(String pid) {
        Disposable disposable = ApiRepository.INSTANCE
                .buyPremiumUse(pid)
                .doOnSubscribe(new BuyPremiumSubscribeAction<>(this))
                .subscribe(new PremiumMemberObserver(this), new MvvmErrorConsumer(getPayloadLiveData()));
        addDisposable(disposable);
    }

    /**
     * The coroutine is launched in viewModelScope and the same response is returned at once,
     * without waiting for the coroutine to run; the coroutine is cancelled with that scope when
     * the view model is cleared.
     */
    public final DiamondGPStoreResponse updatePlayStoreGoods(DiamondGPStoreResponse response) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayStoreGoodsUpdateCoroutine(this, response, null));
        return response;
    }

    public final void getMyInfo() {
        Disposable disposable = ApiRepository.INSTANCE
                .fetchMyInfo()
                .doOnSubscribe(new ApiSubscribeAction<>(this))
                .subscribe(new PersonalInfoConsumer2<>(this), new MvvmErrorConsumer(getPersonalInfoLiveData()));
        addDisposable(disposable);
    }

    /**
     * Both handlers get the original Purchase as well as the view model, and failures go to the
     * pay-result LiveData rather than through MvvmErrorConsumer.
     */
    public final void verifyPurchase(final Purchase purchase) {
        Analytics.getInstance().logEvent("gp_purchase_verify");
        GPPurchase gpPurchase = buildGPPurchase(purchase);
        Disposable disposable = ApiRepository.INSTANCE
                .verifyOrder(gpPurchase)
                .doOnSubscribe(new PremiumMemberConsumer<>(this))
                .subscribe(new PurchaseVerifyConsumer(this, purchase), new PurchaseVerifyCallback3(this, purchase, this.getPayResultLiveData()));
        addDisposable(disposable);
    }

    public final void fetchPlayStoreGoods() {
        Disposable disposable = ApiRepository.INSTANCE
                .getGoodsList()
                .doOnSubscribe(new OwnerConsumer<>(this))
                .subscribe(new PlayStoreSuccessAction(this), new MvvmErrorConsumer(getDiamondGPStoreLiveData()));
        addDisposable(disposable);
    }

    public final void fetchPremiumItems() {
        Disposable disposable = ApiRepository.INSTANCE
                .queryPremiumProducts()
                .doOnSubscribe(new QuerySubscribeAction<>(this))
                .subscribe(new PremiumItemSuccessAction(this), new MvvmErrorConsumer(getPremiumItemLiveData()));
        addDisposable(disposable);
    }

    /**
     * Logs the response code and debug message, then posts the BillingResult to the billing-result
     * LiveData through postSuccess, so observers receive billing failures as a success state
     * holding the result.
     */
    @Override
    public void onBillingError(BillingResult billingResult) {
        super.onBillingError(billingResult);
        Analytics.getInstance().logEvent("gp_sdk_failed",
                MapsKt.mapOf(TuplesKt.to("code", String.valueOf(billingResult.getResponseCode())),
                        TuplesKt.to("msg", billingResult.getDebugMessage())));
        this.postSuccess(getBillingResultLiveData(), billingResult);
    }

    /**
     * Builds a BillingResult locally with the localized pending message and code 12, and posts it
     * to the same LiveData that onBillingError uses.
     */
    @Override
    public void onPurchasePending(Purchase purchase) {
        super.onPurchasePending(purchase);
        MutableLiveData<Resource<BillingResult>> liveData = getBillingResultLiveData();
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setDebugMessage(((App) getApplication()).getString(R.string.purchase_pending));
        builder.setResponseCode(12);
        BillingResult billingResult1 = builder.build();
        postSuccess(liveData, billingResult1);
    }

    /**
     * Verification starts only after the billing client reports the purchase consumed, so a
     * purchase that is never consumed is never sent to verifyOrder.
     */
    @Override
    public void onConsumeSuccess(Purchase purchase) {
        super.onConsumeSuccess(purchase);
        Analytics.getInstance().logEvent("gp_consume_success");
        verifyPurchase(purchase);
    }

    public final void postStoreResponse(DiamondGPStoreResponse response) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StorePostCoroutine(this, response, null));
    }

    /**
     * Returns the same instance as getPayResultLiveData, so observers of loading state and pay
     * results share one stream.
     */
    public final MutableLiveData<Resource<PayResult>> getLoadingState() {
        return getPayResultLiveData();
    }

    /**
     * Same instance as getPersonalInfoLiveData.
     */
    public final MutableLiveData<Resource<PersonalInfoResponse>> getPersonalInfoData() {
        return getPersonalInfoLiveData();
    }

    /**
     * Same instance as getPayloadLiveData, the target of buyPremium's error handler.
     */
    public final MutableLiveData<Resource<Payload>> getPurchaseSuccessLiveData() {
        return getPayloadLiveData();
    }

    // Static bridges used by the consumer and coroutine classes
    public static final void postLoadingState(PremiumMemberViewModel model, MutableLiveData data) {
        // Lets the handler classes set a loading state through postLoading from outside the class.
        model.postLoading(data);
    }

    /**
     * Both this bridge and postPersonalInfo just call postSuccess on the given LiveData.
     */
    public static final void postResource(PremiumMemberViewModel model, MutableLiveData data, Object value) {
        model.postSuccess(data, value);
    }

    public static final void postPersonalInfo(PremiumMemberViewModel model, MutableLiveData data, Object value) {
        model.postSuccess(data, value);
    }

    /**
     * Also serves the other view models that verify purchases (store, customer care).
     */
    public static final void postPayResult(BillingListener model, MutableLiveData data, Object value) {
        ((BaseViewModel) model).postSuccess(data, value);
    }
}
