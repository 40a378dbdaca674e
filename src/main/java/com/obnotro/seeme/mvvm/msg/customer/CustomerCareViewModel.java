/*
 * Backs a customer care chat screen: it loads the chat history page by page, sends text and video
 * messages, uploads pictures and videos to S3, translates messages and runs the Google Play
 * purchase flow. Every server call is an Rx chain registered with addDisposable, and its results
 * and errors are posted as Resource values into LiveData objects that each factory builds on first
 * access. The purchase path runs consumePurchase, then the billing manager, then onConsumeSuccess,
 * then verifyPurchase, then the server. The callbacks that this class registers on the billing
 * manager drive that path. The shared mutable state is the history paging fields (page, hasMore,
 * historyLoading), the fetched customId and the list of S3 transfers that onCleared cancels.
 */
package com.obnotro.seeme.mvvm.msg.customer;

import androidx.annotation.CallSuper;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.android.billingclient.api.Purchase;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import com.obnotro.seeme.model.GPPurchase;
import com.obnotro.seeme.model.PayResult;
import com.obnotro.seeme.model.SendTextBean;
import com.obnotro.seeme.model.UploadVideoResponse;
import com.obnotro.seeme.model.response.ChatHistoryResponse;
import com.obnotro.seeme.model.response.CustomIdResponse;
import com.obnotro.seeme.model.response.TranslateTextBean;
import com.obnotro.seeme.model.response.TranslateTextResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import unnamed.Analytics;
import unnamed.ApiRepository;
import unnamed.AugmentedSkuDetails;
import unnamed.BaseViewModel;
import unnamed.BillingClientManager;
import unnamed.BillingClientManagerFactory;
import unnamed.BillingListener;
import com.android.billingclient.api.BillingResult;
import unnamed.BillingResultLiveDataFactory;
import unnamed.ChatHistoryConsumer;
import unnamed.ChatHistoryLiveDataFactory;
import unnamed.ChatHistorySubscribeConsumer;
import unnamed.ChatMessageType;
import unnamed.CustomerCareConsumer;
import unnamed.CustomerCareSendCallback;
import unnamed.CustomerCareUploadListener;
import unnamed.CustomerCareUploadListener2;
import unnamed.CustomerUploadListener;
import unnamed.ImageUploadListener;
import unnamed.JsonUtils;
import unnamed.LazyFactoryKt;
import kotlin.Lazy;
import unnamed.Logger3;
import unnamed.MvvmErrorConsumer;
import unnamed.PayResultLiveDataProvider;
import unnamed.PurchaseSubscribeConsumer;
import unnamed.PurchaseVerifyCallback;
import unnamed.CustomerCarePurchaseConsumer;
import unnamed.RefreshFactory;
import unnamed.Resource;
import unnamed.S3Uploader;
import unnamed.SendTextLiveDataFactory;
import unnamed.SendTextSubscribeConsumer;
import io.reactivex.disposables.Disposable;
import unnamed.TranslateConsumer;
import unnamed.TranslateLiveDataFactory;
import unnamed.UploadLiveDataFactory;

/**
 * Registers itself as the billing manager's listener, so billing events arrive through the
 * BillingListener overrides below, most of which first run the interface defaults.
 */
public final class CustomerCareViewModel extends BaseViewModel implements BillingListener {
    /**
     * Each Lazy is created by its factory the first time its getter calls getValue(), and the
     * getters cast the result to the typed LiveData.
     */
    public final Lazy chatHistoryLiveData;
    public final Lazy sendMsgLiveData;
    /**
     * The last history page requested. It starts at 0, so the first non-refresh load asks for page
     * 1.
     */
    public int page;
    public final Lazy uploadVideoLiveData;
    public final Lazy translateLiveData;
    /**
     * Every transfer handed to a listener is recorded here so that onCleared can cancel it.
     */
    public final List<TransferObserver> mObservers;
    public final Lazy billingClient;
    public final Lazy payLiveData;
    public final Lazy billingResultLiveData;

    public CustomerCareViewModel() {
        mObservers = new ArrayList<>();
        chatHistoryLiveData = LazyFactoryKt.lazy(ChatHistoryLiveDataFactory.INSTANCE);
        sendMsgLiveData = LazyFactoryKt.lazy(SendTextLiveDataFactory.INSTANCE);
        uploadVideoLiveData = LazyFactoryKt.lazy(UploadLiveDataFactory.INSTANCE);
        translateLiveData = LazyFactoryKt.lazy(TranslateLiveDataFactory.INSTANCE);
        billingClient =
                LazyFactoryKt.lazy(
                        BillingClientManagerFactory.INSTANCE
                );
        payLiveData = LazyFactoryKt.lazy(PayResultLiveDataProvider.INSTANCE);
        billingResultLiveData = LazyFactoryKt.lazy(BillingResultLiveDataFactory.INSTANCE);
        // Calling getBillingClient() here forces the lazy billing manager to be built while the
        // ViewModel is constructed, not on first use.
        getBillingClient().setBillingListener(this);
        getBillingClient()
                .setPublicKey(
                        "YOUR_BASE64_ENCODED_PUBLIC_KEY"
                );
    }

    public final MutableLiveData<Resource<ChatHistoryResponse>> getChatHistoryLiveData() {
        return (MutableLiveData<Resource<ChatHistoryResponse>>) chatHistoryLiveData.getValue();
    }

    public final MutableLiveData<Resource<SendTextBean>> getSendMsgLiveData() {
        return (MutableLiveData<Resource<SendTextBean>>) sendMsgLiveData.getValue();
    }

    @Override
    public void onConsumeSuccess(Purchase purchase) {
        // The interface default runs first. Verification follows because a consumed purchase still
        // has to be accepted by the server.
        BillingListener.BillingListenerDefaults.onConsumeSuccess(this, purchase);
        Analytics.getInstance().logEvent("gp_consume_success");
        verifyPurchase(purchase);
    }

    public final MutableLiveData<Resource<UploadVideoResponse>> getUploadVideoLiveData() {
        return (MutableLiveData<Resource<UploadVideoResponse>>) uploadVideoLiveData.getValue();
    }

    public final MutableLiveData<Resource<TranslateTextResponse>> getTranslateLiveData() {
        return (MutableLiveData<Resource<TranslateTextResponse>>) translateLiveData.getValue();
    }

    /**
     * Reuses the text sending path and only sets the message type to VIDEO, so the server call and
     * its LiveData are the same as for text.
     */
    public final void sendVideoMsg(String msgBody, long timestamp, String aid) {
        SendTextBean sendTextBean = new SendTextBean();
        sendTextBean.msgBody = msgBody;
        sendTextBean.msgType = ChatMessageType.Kind.VIDEO.getValue();
        sendTextBean.aid = aid;
        sendTextBean.timestamp = timestamp;
        sendTextMsg(sendTextBean);
    }

    public final void translateText(TranslateTextBean translateTextBean) {
        // On failure the error Resource carries a response built from the request's msgId, which
        // ties the error to the message that was being translated.
        Disposable i = ApiRepository.INSTANCE.translateText(translateTextBean)
                .doOnSubscribe(new CustomerCareConsumer<>(this))
                .subscribe(new TranslateConsumer(this),
                        new MvvmErrorConsumer(getTranslateLiveData(), new TranslateTextResponse(translateTextBean.msgId)));
        addDisposable(i);
    }

    public final MutableLiveData<Resource<PayResult>> getPayLiveData() {
        return (MutableLiveData<Resource<PayResult>>) payLiveData.getValue();
    }

    @Override
    public final MutableLiveData<Resource<PayResult>> getPayResultLiveData() {
        // Both getters hand back the same LiveData instance, so pay results and purchase results
        // reach the same observers.
        return getPayLiveData();
    }

    /**
     * The server has accepted the purchase: the billing manager forgets it.
     */
    @Override
    public void handleVerifiedPurchase(Purchase purchase) {
        getBillingClient().onPurchaseVerified(purchase);
    }

    /**
     * Copies sku, package name, purchase time and token from the Play purchase. Currency and price
     * are set only when SKU details for that sku are known, and otherwise stay unset.
     */
    public final GPPurchase createGPPurchase(Purchase purchase) {
        GPPurchase gpPurchase = new GPPurchase(purchase.getSku(), purchase.getPackageName(), purchase.getPurchaseTime(), purchase.getPurchaseToken());
        String sku = purchase.getSku();
        AugmentedSkuDetails skuDetails = getSkuDetails(sku);
        // Only take currency and price from details that are present and not empty
        if (skuDetails != null && ((Object) skuDetails instanceof String
                ? ((CharSequence) (Object) skuDetails).length() != 0
                : (Object) skuDetails instanceof Collection ? !((Collection<?>) (Object) skuDetails).isEmpty()
                : !((Object) skuDetails instanceof Map) || !((Map<?, ?>) (Object) skuDetails).isEmpty())) {
            gpPurchase.currency = skuDetails.getCurrency();
            // The price is given in micros
            gpPurchase.price = String.valueOf(skuDetails.getPriceAmountMicros() / 1E06);
        }
        return gpPurchase;
    }

    public final void consumePurchase(Purchase purchase) {
        // Starts the purchase chain. A successful consume comes back through onConsumeSuccess,
        // which then verifies with the server.
        getBillingClient().consume(purchase);
    }

    public final void queryPurchase() {
        Analytics.getInstance().logEvent("main_query_purchase");
        getBillingClient().queryPurchases();
    }

    public final void getChatHistoryList(final boolean refresh) {
        // Refresh resets to page 1, otherwise the page moves on by one (page 3 becomes 4). The
        // page changes before the request is sent and goes back to its old value if the request
        // fails.
        final int previousPage = this.page;
        final int requestedPage = !refresh ? this.page + 1 : 1;
        this.page = requestedPage;
        // Asks for 10 entries per page, with an empty string as the second argument.
        Disposable i = ApiRepository.INSTANCE.getChatHistory(
                this.page, "", 10)
                .doOnError(e -> {
                    // The page is restored only if no later call has moved it since. For example,
                    // a refresh that set it to 1 before this page-4 request failed keeps its 1.
                    if (this.page == requestedPage) {
                        this.page = previousPage;
                    }
                })
                .doOnSubscribe(new ChatHistorySubscribeConsumer<>(this))
                .compose(RefreshFactory.INSTANCE.setRefresh(refresh))
                .subscribe(new ChatHistoryConsumer(this), new MvvmErrorConsumer(getChatHistoryLiveData()));
        addDisposable(i);
    }

    @Override
    @CallSuper
    public void onPurchaseSuccess() {
        BillingListener.BillingListenerDefaults.onPurchaseSuccess(this);
    }

    public final void uploadPic(File file, long timestamp, String otherUid) {
        // A null observer means no upload was started, so nothing is tracked or listened to.
        TransferObserver observer = S3Uploader.uploadPic(file);
        if (observer != null) {
            TransferListener listener;
            if ((Object) observer instanceof String) {
                if (((CharSequence) observer).length() == 0) {
                    return;
                }
                // The observer is added to mObservers before its listener is attached, so a
                // transfer that has a listener can always be cancelled by onCleared.
                mObservers.add(observer);
                // The listener gets the upload's timestamp and the other user's uid along with
                // this ViewModel.
                listener = new ImageUploadListener(observer, this, observer, timestamp, otherUid);
            } else if (observer instanceof Collection) {
                if (((Collection) observer).isEmpty()) {
                    return;
                }
                mObservers.add(observer);
                listener = new CustomerCareUploadListener2(observer, this, observer, timestamp, otherUid);
            } else if (!(observer instanceof Map)) {
                mObservers.add(observer);
                listener = new CustomerCareUploadListener2(observer, this, observer, timestamp, otherUid);
            } else if (((Map) observer).isEmpty()) {
                return;
            } else {
                mObservers.add(observer);
                listener = new CustomerCareUploadListener2(observer, this, observer, timestamp, otherUid);
            }
            observer.setTransferListener(listener);
        }
    }

    public final void uploadVideo(String file, long timestamp, String aid) {
        // Same tracking and listener rules as uploadPic, but the path is turned into a File here
        // and the listener gets the message aid.
        TransferObserver observer = S3Uploader.uploadVideo(new File(file));
        if (observer != null) {
            TransferListener listener;
            if ((Object) observer instanceof String) {
                if (((CharSequence) observer).length() == 0) {
                    return;
                }
                mObservers.add(observer);
                listener = new CustomerUploadListener(observer, this, observer, timestamp, aid);
            } else if (observer instanceof Collection) {
                if (((Collection) observer).isEmpty()) {
                    return;
                }
                mObservers.add(observer);
                listener = new CustomerCareUploadListener(observer, this, observer, timestamp, aid);
            } else if (!(observer instanceof Map)) {
                mObservers.add(observer);
                listener = new CustomerUploadListener(observer, this, observer, timestamp, aid);
            } else if (((Map) observer).isEmpty()) {
                return;
            } else {
                mObservers.add(observer);
                listener = new CustomerUploadListener(observer, this, observer, timestamp, aid);
            }
            observer.setTransferListener(listener);
        }
    }

    @Override
    @CallSuper
    public void onPurchasePending(Purchase purchase) {
        BillingListener.BillingListenerDefaults.onPurchasePending(this, purchase);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Each tracked transfer is cancelled by id and its listener removed, so no listener keeps
        // this ViewModel reachable after it is cleared.
        for (TransferObserver transferObserver : this.mObservers) {
            S3Uploader.cancel(transferObserver.getId());
            transferObserver.cleanTransferListener();
        }
    }

    @Override
    public void onBillingError(BillingResult billingResult) {
        BillingListener.BillingListenerDefaults.onBillingError(this, billingResult);
    }

    @Override
    public void onConsumeError(BillingResult billingResult) {
        BillingListener.BillingListenerDefaults.onConsumeError(this, billingResult);
    }

    public final void sendTextMsg(SendTextBean data) {
        // The outgoing bean is logged as JSON before the request is built.
        Logger3.log("SendMsg-POST", JsonUtils.toJson(data));
        Disposable i = ApiRepository.INSTANCE.sendCustomerMessage(data).doOnSubscribe(new SendTextSubscribeConsumer<>(this))
                .subscribe(new CustomerCareSendCallback(this, data), new MvvmErrorConsumer(getSendMsgLiveData(), data));
        addDisposable(i);
    }

    public final void verifyPurchase(final Purchase purchase) {
        Analytics.getInstance().logEvent("gp_purchase_verify");
        // The server receives the GPPurchase built by createGPPurchase, including the price in
        // units rather than micros.
        Disposable i = ApiRepository.INSTANCE.verifyOrder(createGPPurchase(purchase))
                .doOnSubscribe(new PurchaseSubscribeConsumer<>(this))
                .subscribe(new CustomerCarePurchaseConsumer(this, purchase), new PurchaseVerifyCallback(this, purchase, getPayLiveData()));
        addDisposable(i);
    }

    @Override
    public void onSkuDetailsError(BillingResult billingResult) {
        BillingListener.BillingListenerDefaults.onSkuDetailsError(this, billingResult);
        MutableLiveData<Resource<BillingResult>> data = getBillingResultLiveData();
        // The failing BillingResult is posted as a success value, so observers of
        // billingResultLiveData receive the result itself and can read its code.
        postSuccess(data, billingResult);
    }

    @Override
    public void onPurchaseRecordFind(int count, boolean restored) {
        BillingListener.BillingListenerDefaults.onPurchaseRecordFind(this, count, restored);
        // A found record puts the pay LiveData into its loading state. With a count of 0, nothing
        // is posted.
        if (count > 0) {
            postLoading(getPayLiveData());
        }
    }

    public final AugmentedSkuDetails getSkuDetails(String sku) {
        // Returns null when the manager has no details for the sku. The map is fetched twice, once
        // for the check and once for the read.
        return getBillingClient().getSkuDetailsMap().containsKey(sku) ? (AugmentedSkuDetails) getBillingClient().getSkuDetailsMap().get(sku) : null;
    }

    public final BillingClientManager getBillingClient() {
        return (BillingClientManager) billingClient.getValue();
    }

    public final MutableLiveData<Resource<BillingResult>> getBillingResultLiveData() {
        return (MutableLiveData<Resource<BillingResult>>) billingResultLiveData.getValue();
    }

    // Static bridges used by the listener and consumer classes
    /**
     * The customer care account the messages go to; null until fetchCustomId has answered.
     */
    public String customId;

    /**
     * Built eagerly, unlike the Lazy LiveData fields above.
     */
    public final MutableLiveData<Resource<CustomIdResponse>> customIdLiveData = new MutableLiveData<>();

    /**
     * Asks the server which account answers the customer care chat (GET /multiple/customers).
     */
    public final void fetchCustomId() {
        Disposable i = ApiRepository.INSTANCE.getCustomId().subscribe(response -> {
            // customId is set before the success is posted, so observers reacting to
            // customIdLiveData already see the new value.
            customId = response.aid;
            postSuccess(customIdLiveData, response);
        }, new MvvmErrorConsumer(customIdLiveData));
        addDisposable(i);
    }

    /**
     * Whether the server has older history, and whether a page is on its way; the screen keeps
     * both up to date.
     */
    public boolean hasMore = true;
    public boolean historyLoading;

    /**
     * The next, older page of the history, unless there is none or one is loading.
     */
    public final void loadNextPage() {
        // Blocks a second request while one is running and any request once hasMore is false.
        // historyLoading is set here but not cleared in this class.
        if (hasMore && !historyLoading) {
            historyLoading = true;
            getChatHistoryList(false);
        }
    }

    public final void sendMessage(SendTextBean data) {
        // Sends through the same path as sendTextMsg and adds nothing to it.
        sendTextMsg(data);
    }

    public static final void sendTextStatic(CustomerCareViewModel model, String msgBody, long timestamp, String aid) {
        // Despite its name, this sends a VIDEO-type message through sendVideoMsg.
        model.sendVideoMsg(msgBody, timestamp, aid);
    }

    public static final void postResult(CustomerCareViewModel model, MutableLiveData data, Object value) {
        // The static methods below only forward to this ViewModel's post helpers for the given
        // LiveData.
        model.postSuccess(data, value);
    }

    public static final void postError(CustomerCareViewModel model, MutableLiveData data,
            ResponseThrowable throwable) {
        model.postError(data, throwable);
    }

    public static final void postFailure(CustomerCareViewModel model, MutableLiveData data, Object value,
            ResponseThrowable throwable) {
        // Posts an error that also carries a value, as with the message bean in sendTextMsg.
        model.postError(data, value, throwable);
    }

    public static final void postEmpty(CustomerCareViewModel model, MutableLiveData data) {
        // Posts the loading state and no value.
        model.postLoading(data);
    }
}
