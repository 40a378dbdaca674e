/*
 * Store-screen view model that sells gold packages through Google Play billing and through
 * server-made Mobikwik and Payssion payment orders, and also loads banners, contacts and the
 * user's profile. Each fetch subscribes an ApiRepository stream with three consumers: one that
 * posts a loading state when it subscribes, one that handles the data, and one that handles
 * errors, each tied to one lazily created MutableLiveData. The resulting Disposable goes to
 * saveDisposable. A Play purchase goes from startPurchase through the billing callbacks to
 * onConsumeSuccess and then verifyPurchase, which sends the server a GPPurchase built from the
 * Purchase and its cached sku details. The constructor binds the shared billing manager and starts
 * its connection, and every billing call below goes through that manager.
 */
package com.obnotro.seeme.mvvm.store;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.android.billingclient.api.Purchase;
import com.obnotro.seeme.core.App;
import com.obnotro.seeme.model.GPPurchase;
import com.obnotro.seeme.model.PayResult;
import com.obnotro.seeme.model.response.ContactResponse;
import com.obnotro.seeme.model.response.DiamondGPStoreResponse;
import com.obnotro.seeme.model.response.ListBannerResponse;
import com.obnotro.seeme.model.response.MobikwikResponse;
import com.obnotro.seeme.model.response.PayssionResponse;
import com.obnotro.seeme.model.response.PersonalInfoResponse;
import com.obnotro.seemeandroid.R;

import java.util.Collection;
import java.util.Map;

import unnamed.AugmentedSkuDetails;
import unnamed.BannerLiveDataFactory;
import unnamed.ReloadConsumer;
import unnamed.BannerResponseConsumer;
import unnamed.BaseViewModel;
import unnamed.BillingClientManager;
import com.android.billingclient.api.BillingResult;
import unnamed.BillingResultLiveDataFactory;
import unnamed.BillingViewModel;
import unnamed.Analytics;
import unnamed.ApiRepository;
import unnamed.ContactLiveDataFactory;
import unnamed.ContactLoadingConsumer;
import unnamed.ContactResponseConsumer;
import unnamed.DiamondGPStoreLiveDataFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MobikwikLiveDataProvider;
import unnamed.MobikwikLoadingConsumer;
import unnamed.MobikwikResponseConsumer;
import unnamed.MvvmErrorConsumer;
import unnamed.PairFactory;
import unnamed.PayResultLiveDataProvider;
import unnamed.PayssionLiveDataFactory;
import unnamed.PayssionResponseConsumer;
import unnamed.PersonalInfoLiveDataProvider2;
import unnamed.PersonalInfoConsumer3;
import unnamed.PlayStoreLoadingConsumer;
import unnamed.PlayStoreResponseConsumer;
import unnamed.PurchaseLoadingConsumer;
import unnamed.PurchaseVerifyConsumer;
import unnamed.PurchaseVerifyCallback3;
import unnamed.Resource;
import unnamed.SaveDiamondStoreCoroutine;
import unnamed.StoreViewModelConsumer;
import unnamed.UpdatePlayStoreGoodsCoroutine;
import unnamed.UserInfoLoadingConsumer;
import io.reactivex.disposables.Disposable;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.MapsKt;

public final class StoreViewModel
  extends BillingViewModel
{
  /**
   * Each LiveData is built by its factory on the first getter call and then reused for the life of
   * this model; Kotlin's default lazy mode makes that first creation synchronized.
   */
  public final Lazy diamondStoreLiveData$delegate = LazyKt.lazy(DiamondGPStoreLiveDataFactory.INSTANCE);
  public final Lazy contactLiveData$delegate = LazyKt.lazy(ContactLiveDataFactory.INSTANCE);
  public final Lazy payResultLiveData$delegate = LazyKt.lazy(PayResultLiveDataProvider.INSTANCE);
  public final Lazy billingResultLiveData$delegate = LazyKt.lazy(BillingResultLiveDataFactory.INSTANCE);
  public final Lazy mobikwikLiveData$delegate = LazyKt.lazy(MobikwikLiveDataProvider.INSTANCE);
  public final Lazy payssionLiveData$delegate = LazyKt.lazy(PayssionLiveDataFactory.INSTANCE);
  public final Lazy bannerLiveData$delegate;
  public final Lazy personalInfoLiveData$delegate;

  public StoreViewModel(Application application, String licenseKey)
  {
    super(application);
    // These two lazies are set in the constructor rather than at declaration, but they behave the
    // same: nothing is created until the getter runs.
    this.bannerLiveData$delegate = LazyKt.lazy(BannerLiveDataFactory.INSTANCE);
    this.personalInfoLiveData$delegate = LazyKt.lazy(PersonalInfoLiveDataProvider2.INSTANCE);
    // The billing manager must be bound before the calls below, since they reach it through
    // getBillingClient().
    setBillingClient(BillingClientManager.Companion.getInstance(application));
    // Registers this model as the manager's billing listener, the path by which the overridden
    // callbacks below are meant to be reached.
    getBillingClient().setBillingListener(this);
    // The connection starts as soon as the model exists, using the supplied license key;
    // launchPurchaseFlow and getSkuDetails later rely on this same manager.
    getBillingClient().startConnection(licenseKey);
  }

  // Accessors used by the generated consumers and coroutines
  public static final void postModelValue(StoreViewModel model, MutableLiveData data, Object value)
  {
    // Posts value as a success state into the given LiveData for a consumer or coroutine that has
    // no direct access to this model's helpers.
    model.postSuccess(data, value);
  }

  /**
   * Returns the same response it received, so a caller can keep chaining on it, while the goods
   * update itself runs in a coroutine.
   */
  public static final DiamondGPStoreResponse access$updatePlayStoreGoods(StoreViewModel model, DiamondGPStoreResponse response)
  {
    model.updatePlayStoreGoods(response);
    return response;
  }

  public static final void postModelLiveData(StoreViewModel model, MutableLiveData data)
  {
    // Posts a loading state into the given LiveData on behalf of an outside consumer.
    model.postLoading(data);
  }

  public static final void access$saveDiamondStore(StoreViewModel model, DiamondGPStoreResponse response)
  {
    model.saveDiamondStore(response);
  }

  public final MutableLiveData<Resource<ListBannerResponse>> getBannerLiveData()
  {
    // Unchecked cast; the lazy holds an untyped value, and the first call creates the LiveData.
    return (MutableLiveData)this.bannerLiveData$delegate.getValue();
  }

  public final MutableLiveData<Resource<BillingResult>> getBillingResultLiveData()
  {
    return (MutableLiveData)this.billingResultLiveData$delegate.getValue();
  }

  public final MutableLiveData<Resource<ContactResponse>> getContactLiveData()
  {
    return (MutableLiveData)this.contactLiveData$delegate.getValue();
  }

  public final MutableLiveData<Resource<DiamondGPStoreResponse>> getDiamondStoreLiveData()
  {
    return (MutableLiveData)this.diamondStoreLiveData$delegate.getValue();
  }

  public final MutableLiveData<Resource<MobikwikResponse>> getMobikwikLiveData()
  {
    return (MutableLiveData)this.mobikwikLiveData$delegate.getValue();
  }

  public final MutableLiveData<Resource<PayResult>> getPayResultLiveData()
  {
    return (MutableLiveData)this.payResultLiveData$delegate.getValue();
  }

  public final MutableLiveData<Resource<PayssionResponse>> getPayssionLiveData()
  {
    return (MutableLiveData)this.payssionLiveData$delegate.getValue();
  }

  public final MutableLiveData<Resource<PersonalInfoResponse>> getPersonalInfoLiveData()
  {
    return (MutableLiveData)this.personalInfoLiveData$delegate.getValue();
  }

  public final void createMobikwikPayment(String pid, int i)
  {
    Analytics.getInstance().trackEvent("mobikwik_purchase_start");
    // The start event is tracked before the request, so it is counted even when order creation
    // fails; errors are posted into the Mobikwik LiveData.
    Disposable disposable = ApiRepository.INSTANCE.createMobikwikOrder(pid, i).doOnSubscribe(new MobikwikLoadingConsumer<>(this)).subscribe(new MobikwikResponseConsumer(this), new MvvmErrorConsumer(getMobikwikLiveData()));
    // Hands the subscription to the base view model instead of dropping it.
    saveDisposable(disposable);
  }

  public final void fetchBanner()
  {
    // Unlike the other fetches, the subscribe step here uses ReloadConsumer; failures go to the
    // banner LiveData.
    Disposable disposable = ApiRepository.INSTANCE.getBanners().doOnSubscribe(new ReloadConsumer<>(this)).subscribe(new BannerResponseConsumer(this), new MvvmErrorConsumer(getBannerLiveData()));
    saveDisposable(disposable);
  }

  public final void fetchContact()
  {
    Disposable disposable = ApiRepository.INSTANCE.getContacts().doOnSubscribe(new ContactLoadingConsumer<>(this)).subscribe(new ContactResponseConsumer(this), new MvvmErrorConsumer(getContactLiveData()));
    saveDisposable(disposable);
  }

  public final GPPurchase createGPPurchase(Purchase purchase)
  {
    // Currency and price stay unset on the result whenever no sku details are cached for this sku.
    GPPurchase gpPurchase = new GPPurchase(purchase.getSku(), purchase.getPackageName(), purchase.getPurchaseTime(), purchase.getPurchaseToken());
    String sku = purchase.getSku();
    // Looks up details cached by the billing side; a null result skips the price block below.
    AugmentedSkuDetails skuDetails = getSkuDetails(sku);
    // Inlined generic "not null or empty" check
    if (skuDetails != null && ((Object) skuDetails instanceof String ? ((CharSequence) (Object) skuDetails).length() != 0
        : (Object) skuDetails instanceof Collection ? !((Collection) (Object) skuDetails).isEmpty()
        : !((Object) skuDetails instanceof Map) || !((Map) (Object) skuDetails).isEmpty()))
    {
      // Price is converted from micros to whole units as a double string: 1990000 micros / 1E06
      // gives "1.99", and 2000000 gives "2.0".
      gpPurchase.currency = skuDetails.getCurrency();
      gpPurchase.price = String.valueOf(skuDetails.getPriceAmountMicros() / 1E06);
    }
    return gpPurchase;
  }

  public final DiamondGPStoreResponse updatePlayStoreGoods(DiamondGPStoreResponse response)
  {
    // Context and start are the defaults. The coroutine runs in the view model
    // scope, so it ends when the model is cleared. The response is returned at once, before the
    // coroutine finishes.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdatePlayStoreGoodsCoroutine(this, response, null));
    return response;
  }

  public final void fetchPlayStoreDiamonds()
  {
    // Errors land in the diamond store LiveData, which loadData's callers also observe.
    Disposable disposable = ApiRepository.INSTANCE.getGoodsList().doOnSubscribe(new PlayStoreLoadingConsumer<>(this)).subscribe(new PlayStoreResponseConsumer(this), new MvvmErrorConsumer(getDiamondStoreLiveData()));
    saveDisposable(disposable);
  }

  public final void fetchUserInfo()
  {
    Disposable disposable = ApiRepository.INSTANCE.fetchMyInfo().doOnSubscribe(new UserInfoLoadingConsumer<>(this)).subscribe(new PersonalInfoConsumer3<>(this), new MvvmErrorConsumer(getPersonalInfoLiveData()));
    saveDisposable(disposable);
  }

  public final void verifyPurchase(Purchase purchase)
  {
    Analytics.getInstance().trackEvent("gp_purchase_verify");
    // Both the success and error handlers receive the original Purchase, and the error handler
    // also gets the pay-result LiveData, unlike the shared MvvmErrorConsumer used by the other
    // requests.
    Disposable disposable = ApiRepository.INSTANCE.verifyOrder(createGPPurchase(purchase)).doOnSubscribe(new PurchaseLoadingConsumer<>(this)).subscribe(new PurchaseVerifyConsumer(this, purchase), new PurchaseVerifyCallback3(this, purchase, getPayResultLiveData()));
    saveDisposable(disposable);
  }

  public final void launchPayssion(String pid, String pmId)
  {
    Disposable disposable = ApiRepository.INSTANCE.createPayssionOrder(pid, pmId).doOnSubscribe(new StoreViewModelConsumer<>(this)).subscribe(new PayssionResponseConsumer(this), new MvvmErrorConsumer(getPayssionLiveData()));
    saveDisposable(disposable);
  }

  @Override
  public void onBillingError(BillingResult billingResult)
  {
    super.onBillingError(billingResult);
    // Logs the response code as a string and the debug message as the map's two entries, then
    // posts the raw BillingResult so the UI can react to it.
    Analytics.getInstance().logEvent("gp_sdk_failed", MapsKt.mapOf(PairFactory.of("code", String.valueOf(billingResult.getResponseCode())), PairFactory.of("msg", billingResult.getDebugMessage())));
    postSuccess(getBillingResultLiveData(), billingResult);
  }

  @Override
  public void onConsumeSuccess(Purchase purchase)
  {
    // The base class handles the consumption first; the server check runs only after that, so the
    // verified purchase has already been consumed on the device.
    super.onConsumeSuccess(purchase);
    Analytics.getInstance().trackEvent("gp_consume_success");
    verifyPurchase(purchase);
  }

  @Override
  public void onPurchasePending(Purchase purchase)
  {
    super.onPurchasePending(purchase);
    MutableLiveData<Resource<BillingResult>> liveData = getBillingResultLiveData();
    BillingResult.Builder builder = BillingResult.newBuilder();
    builder.setDebugMessage(((App)getApplication()).getString(R.string.purchase_pending));
    // The pending state is posted as a BillingResult with response code 12 and a localized message
    // on the same LiveData as billing errors, so observers tell the two apart by the code.
    builder.setResponseCode(12);
    BillingResult result = builder.build();
    postSuccess(liveData, result);
  }

  public final void saveDiamondStore(DiamondGPStoreResponse response)
  {
    // Launches in the view model scope with default context and start and returns at once; the
    // coroutine ends if the model is cleared.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveDiamondStoreCoroutine(this, response, null));
  }

  public final void startPurchase(Activity act, String sku)
  {
    Analytics.getInstance().trackEvent("gp_purchase_start");
    // Loading is posted on the pay-result LiveData before the Play flow opens, and a later
    // verification result or error replaces it.
    postLoading(getPayResultLiveData());
    launchPurchaseFlow(act, sku);
  }

  /**
   * Loads the gold packages on sale; the results reach the observers of the store live data.
   */
  public final void loadData()
  {
    fetchPlayStoreDiamonds();
  }

  /**
   * Pay type "in app": the package is bought through Google Play.
   */
  public final void rechargeInApp(Activity act, String sku)
  {
    startPurchase(act, sku);
  }

  /**
   * Pay type "payment page": the server makes a Mobikwik page of the given kind for the package.
   */
  public final void rechargeByTxnType(String pid, int txnType)
  {
    // The transaction type is forwarded unchanged as the order's int argument.
    createMobikwikPayment(pid, txnType);
  }
}
