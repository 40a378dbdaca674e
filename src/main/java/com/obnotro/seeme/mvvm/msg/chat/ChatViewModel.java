/*
 * Chat-screen view model: most actions start a request through ApiRepository or an S3Uploader
 * transfer and report the outcome into one of fourteen lazily created MutableLiveData holders, one
 * per kind of result. Rx requests share one shape: a doOnSubscribe hook, a success consumer, and
 * an MvvmErrorConsumer bound to the matching LiveData, with the resulting Disposable handed to
 * addDisposable. Uploads keep their TransferObserver in mObservers so that onCleared can cancel
 * them and detach their listeners. Gifts flow from prepareGift into a viewModelScope coroutine
 * that either loads files already on disk or downloads them; downloadGift writes the file, checks
 * its MD5, unzips it and posts to giftDownloadLiveData. Static access* methods let the separate
 * consumer and listener classes call back into the model.
 */
package com.obnotro.seeme.mvvm.msg.chat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import com.obnotro.seeme.model.BlockResultResponse;
import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.model.QuickReplyResponse;
import com.obnotro.seeme.model.ReceiveGiftPushModel;
import com.obnotro.seeme.model.ReceivedRewardResponse;
import com.obnotro.seeme.model.RequestFactory;
import com.obnotro.seeme.model.SendGiftRequest;
import com.obnotro.seeme.model.SendTextBean;
import com.obnotro.seeme.model.UploadVideoResponse;
import com.obnotro.seeme.model.response.ChatHistoryResponse;
import com.obnotro.seeme.model.response.GiftSystemResponse;
import com.obnotro.seeme.model.response.TranslateAudioBean;
import com.obnotro.seeme.model.response.TranslateTextBean;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.model.response.UserInfoResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Response;

import unnamed.QuickReplyLiveDataProvider;
import unnamed.ChatInitObserver;
import unnamed.GiftSendObserver;
import unnamed.FileUploadListener;
import unnamed.GiftFiles;
import unnamed.FileUtils;
import unnamed.GiftPushLiveDataFactory;
import unnamed.ChatViewModelConsumer;
import unnamed.ChatStateConsumer;
import unnamed.BlockStateConsumer;
import unnamed.ChatViewModelConsumer2;
import unnamed.Md5Utils;
import okio.BufferedSource;
import unnamed.ChatImageUploadListener;
import unnamed.TranslateLiveDataFactory;
import unnamed.RefreshFactory;
import unnamed.ApiResponse;
import kotlin.io.CloseableKt;
import unnamed.EmptyLiveDataFactory;
import unnamed.ItemStatusHolder;
import unnamed.UploadLiveDataFactory;
import unnamed.S3Uploader;
import unnamed.GiftListConsumer;
import unnamed.ChatMessageType;
import okio.Okio;
import unnamed.Analytics;
import unnamed.FileUtils2;
import unnamed.GiftListObserver;
import unnamed.GiftListLiveDataFactory;
import unnamed.QuickReplyConsumer;
import unnamed.BlockResultLiveDataFactory;
import unnamed.ExceptionHandle;
import unnamed.ApiRepository;
import unnamed.TranslateTextLiveDataFactory;
import unnamed.TranslateTextObserver;
import unnamed.VoiceUploadListener2;
import unnamed.Logger3;
import unnamed.IntrinsicsKt;
import unnamed.Resource;
import unnamed.ChatHistoryConsumer;
import unnamed.SendMsgLiveDataFactory;
import unnamed.ChatObserver;
import kotlin.Lazy;
import unnamed.UserInfoConsumer;
import unnamed.GiftStateObserver;
import unnamed.ChatHistoryLiveDataFactory;
import unnamed.MvvmErrorConsumer;
import unnamed.UploadTransferListener6;
import unnamed.ChatMessageConsumer;
import okio.BufferedSink;
import io.reactivex.disposables.Disposable;
import unnamed.BlockUserConsumer;
import unnamed.ChatMessageObserver;
import unnamed.BaseViewModel;
import unnamed.ChatTranslateConsumer;
import unnamed.JsonUtils;
import unnamed.LazyFactoryKt;
import unnamed.GiftLoadBlock;
import unnamed.RewardLiveDataFactory;
import unnamed.SendTextSuccessConsumer;
import unnamed.UserInfoLiveDataFactory;
import unnamed.QuickReplyObserver;
import unnamed.Payload;
import kotlinx.coroutines.BuildersKt;
import unnamed.TranslateAudioConsumer;
import unnamed.ReportConsumer;
import unnamed.LiveDataSupplier3;
import unnamed.GiftDownloadLiveDataFactory;
import unnamed.GiftDownloadBlock;

public final class ChatViewModel extends BaseViewModel {
    /**
     * Holds each upload that was given a listener, across video, voice and picture uploads.
     * Nothing here removes entries, so onCleared cancels every transfer started during the model's
     * life, including ones that already finished.
     */
    public final List<TransferObserver> mObservers = new ArrayList<>();

    /**
     * Each Lazy builds its MutableLiveData only on first access through the matching
     * get...LiveData getter, so a holder that nothing reads or posts to is never created.
     */
    public final Lazy blockLiveData = LazyFactoryKt.lazy(BlockResultLiveDataFactory.INSTANCE);
    public final Lazy reportLiveData = LazyFactoryKt.lazy(LiveDataSupplier3.INSTANCE);
    public final Lazy chatHistoryLiveData = LazyFactoryKt.lazy(ChatHistoryLiveDataFactory.INSTANCE);
    public final Lazy userInfoLiveData = LazyFactoryKt.lazy(UserInfoLiveDataFactory.INSTANCE);
    public final Lazy delMsgLiveData = LazyFactoryKt.lazy(EmptyLiveDataFactory.INSTANCE);
    public final Lazy sendMsgLiveData = LazyFactoryKt.lazy(SendMsgLiveDataFactory.INSTANCE);
    public final Lazy uploadVideoLiveData = LazyFactoryKt.lazy(UploadLiveDataFactory.INSTANCE);
    public final Lazy translateTextLiveData = LazyFactoryKt.lazy(TranslateTextLiveDataFactory.INSTANCE);
    public final Lazy translateAudioLiveData = LazyFactoryKt.lazy(TranslateLiveDataFactory.INSTANCE);
    public final Lazy rewardLiveData = LazyFactoryKt.lazy(RewardLiveDataFactory.INSTANCE);
    public final Lazy giftListLiveData = LazyFactoryKt.lazy(GiftListLiveDataFactory.INSTANCE);
    public final Lazy giftPushLiveData = LazyFactoryKt.lazy(GiftPushLiveDataFactory.INSTANCE);
    public final Lazy giftDownloadLiveData = LazyFactoryKt.lazy(GiftDownloadLiveDataFactory.INSTANCE);
    public final Lazy quickReplyLiveData = LazyFactoryKt.lazy(QuickReplyLiveDataProvider.INSTANCE);

    // Runs the gift download without declaring its checked exceptions.
    public static final void accessDownloadGift(ChatViewModel model, GiftSystemBean bean) {
        try {
            model.downloadGift(bean);
        } catch (Throwable th) {
            // rethrow passes the original throwable through unchanged, so callers see the same
            // exception type that downloadGift raised.
            throw rethrow(th);
        }
    }

    public final void fetchQuickReply() {
        // This is the shape every Rx request here follows: the doOnSubscribe hook runs when the
        // subscription starts, the success consumer handles the response, and errors are posted
        // into quickReplyLiveData.
        Disposable checkNotNullMessage = ApiRepository.INSTANCE.getQuickReplies().doOnSubscribe(new QuickReplyObserver(this)).subscribe(new QuickReplyConsumer(ChatViewModel.this), new MvvmErrorConsumer(getQuickReplyLiveData()));
        IntrinsicsKt.checkNotNullMessage(checkNotNullMessage, "ApiRepository.getQuickRe\u2026umer(quickReplyLiveData))");
        // addDisposable keeps the subscription with the view model's other subscriptions instead
        // of letting it go unreferenced.
        addDisposable(checkNotNullMessage);
    }

    /**
     * The block action goes both to the request and to the success handler.
     */
    public final void blockUser(String aid, int action) {
        IntrinsicsKt.checkParameterNotNull(aid, "aid");
        // The action value is given to ApiRepository.block and also to BlockUserConsumer, so the
        // success handler knows which action the server accepted. Failures are posted to
        // blockLiveData.
        Disposable checkNotNullMessage = ApiRepository.INSTANCE.block(aid, action).doOnSubscribe(new BlockStateConsumer(this)).subscribe(new BlockUserConsumer(this, action), new MvvmErrorConsumer(getBlockLiveData()));
        IntrinsicsKt.checkNotNullMessage(checkNotNullMessage, "ApiRepository.block(aid,\u2026rConsumer(blockLiveData))");
        addDisposable(checkNotNullMessage);
    }

    public final void deleteMsg(String mid) {
        IntrinsicsKt.checkParameterNotNull(mid, "mid");
        // ChatMessageObserver handles success, and any error is posted to delMsgLiveData.
        Disposable checkNotNullMessage = ApiRepository.INSTANCE.deleteMsg(mid).doOnSubscribe(new ChatViewModelConsumer2(this)).subscribe(new ChatMessageObserver(this), new MvvmErrorConsumer(getDelMsgLiveData()));
        IntrinsicsKt.checkNotNullMessage(checkNotNullMessage, "ApiRepository.deleteMsg(\u2026Consumer(delMsgLiveData))");
        addDisposable(checkNotNullMessage);
    }

    public final void fetchUserInfo(String aid) {
        IntrinsicsKt.checkParameterNotNull(aid, "aid");
        // ChatInitObserver runs on subscribe, and failures are posted to userInfoLiveData.
        Disposable checkNotNullMessage = ApiRepository.INSTANCE.fetchUserInfo(aid).doOnSubscribe(new ChatInitObserver(this)).subscribe(new UserInfoConsumer(this), new MvvmErrorConsumer(getUserInfoLiveData()));
        IntrinsicsKt.checkNotNullMessage(checkNotNullMessage, "ApiRepository.fetchUserI\u2026nsumer(userInfoLiveData))");
        addDisposable(checkNotNullMessage);
    }

    /**
     * The refresh flag is applied through RefreshFactory. Errors go to chatHistoryLiveData.
     */
    public final void getChatHistoryList(int type, String aid, boolean refresh, boolean z2) {
        IntrinsicsKt.checkParameterNotNull(aid, "aid");
        RefreshFactory refreshFactory = RefreshFactory.INSTANCE;
        // z2 passes 12 instead of 1 as the third argument of getChatHistory. compose is applied
        // after doOnSubscribe, so the RefreshFactory transformer wraps the stream that already
        // carries the subscribe hook.
        Disposable checkNotNullMessage = ApiRepository.INSTANCE.getChatHistory(type, aid, z2 ? 12 : 1).doOnSubscribe(new ChatViewModelConsumer(this)).compose(refreshFactory.setRefresh(refresh)).subscribe(new ChatHistoryConsumer(this), new MvvmErrorConsumer(getChatHistoryLiveData()));
        IntrinsicsKt.checkNotNullMessage(checkNotNullMessage, "ApiRepository.getChatHis\u2026ryLiveData)\n            )");
        addDisposable(checkNotNullMessage);
    }

    public final void fetchGiftList() {
        // The gift catalogue goes to GiftListConsumer on success, and errors are posted to
        // giftListLiveData.
        Disposable checkNotNullMessage = ApiRepository.INSTANCE.getGiftSystem().doOnSubscribe(new GiftListObserver(this)).subscribe(new GiftListConsumer(this), new MvvmErrorConsumer(getGiftListLiveData()));
        IntrinsicsKt.checkNotNullMessage(checkNotNullMessage, "ApiRepository.fetchGiftL\u2026nsumer(giftListLiveData))");
        addDisposable(checkNotNullMessage);
    }

    /**
     * Starts a video upload for the file at path file. If S3Uploader returns null, nothing is tracked,
     * no listener is attached and no result is ever posted. The timestamp, aid and flag z are
     * handed to the listener.
     */
    public final void uploadFile(String file, long timestamp, String aid, boolean z) {
        IntrinsicsKt.checkParameterNotNull(file, "file");
        IntrinsicsKt.checkParameterNotNull(aid, "aid");
        // The path string is wrapped in a File for S3Uploader; a null observer skips everything
        // below.
        TransferObserver uploadVideo = S3Uploader.uploadVideo(new File(file));
        if (uploadVideo != null) {
            TransferListener transferListener;
            // Only a non-empty upload is tracked and given a result listener.
            if ((Object) uploadVideo instanceof String) {
                boolean z2 = true;
                if (!(((CharSequence) uploadVideo).length() == 0)) {
                    z2 = false;
                }
                if (z2) {
                    return;
                }
                // The observer is added to mObservers before its listener is set, so onCleared can
                // cancel it whether or not a callback has arrived.
                this.mObservers.add(uploadVideo);
                transferListener = new FileUploadListener(uploadVideo, this, uploadVideo, timestamp, aid, z);
            } else if (uploadVideo instanceof Collection) {
                if (((Collection) uploadVideo).isEmpty()) {
                    return;
                }
                this.mObservers.add(uploadVideo);
                transferListener = new FileUploadListener(uploadVideo, this, uploadVideo, timestamp, aid, z);
            } else if (!(uploadVideo instanceof Map)) {
                this.mObservers.add(uploadVideo);
                transferListener = new FileUploadListener(uploadVideo, this, uploadVideo, timestamp, aid, z);
            } else if (((Map) uploadVideo).isEmpty()) {
                return;
            } else {
                this.mObservers.add(uploadVideo);
                transferListener = new FileUploadListener(uploadVideo, this, uploadVideo, timestamp, aid, z);
            }
            // Every branch that does not return reaches this point holding a FileUploadListener.
            // That listener receives the observer, this model, the timestamp, the aid and z.
            uploadVideo.setTransferListener(transferListener);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Each tracked transfer is cancelled by its id through S3Uploader, and its listener is
        // removed, so no callback from it can reach this cleared model.
        for (TransferObserver transferObserver : this.mObservers) {
            S3Uploader.cancel(transferObserver.getId());
            transferObserver.cleanTransferListener();
        }
    }

    public final void report(String aid) {
        IntrinsicsKt.checkParameterNotNull(aid, "aid");
        // Unlike the other requests, no doOnSubscribe hook is attached here; only the success and
        // error consumers are.
        Disposable subscribe = ApiRepository.INSTANCE.report(aid).subscribe(new ReportConsumer(this), new MvvmErrorConsumer(getReportLiveData()));
        IntrinsicsKt.checkNotNullMessage(subscribe, "ApiRepository.report(aid\u2026rtLiveData)\n            )");
        addDisposable(subscribe);
    }

    /**
     * These static bridges let helper classes outside this one send a video message and post
     * success, error or loading states through this model.
     */
    public static final void accessSendVideoMsg(ChatViewModel model, String body, long timestamp, String aid, boolean z) {
        model.sendVideoMsg(body, timestamp, aid, z);
    }

    public static final void accessPostSuccess(ChatViewModel model, MutableLiveData data, Object value) {
        model.postSuccess(data, value);
    }

    public static final void accessPostError(ChatViewModel model, MutableLiveData data, ResponseThrowable throwable) {
        model.postError(data, throwable);
    }

    public static final void accessPostErrorWithData(ChatViewModel model, MutableLiveData data, Object value,
            ResponseThrowable throwable) {
        // This overload posts the value together with the error, so observers can tell which item
        // failed.
        model.postError(data, value, throwable);
    }

    public static final void accessPostLoading(ChatViewModel model, MutableLiveData data) {
        model.postLoading(data);
    }

    public final void sendText(SendTextBean sendTextBean, boolean z) {
        IntrinsicsKt.checkParameterNotNull(sendTextBean, "data");
        // The outgoing bean is logged as JSON before either request is built.
        Logger3.log("SendMsg-POST", JsonUtils.toJson(sendTextBean));
        // z chooses sendTextMessage; otherwise sendCustomerMessage is used. Both paths share
        // SendTextSuccessConsumer, and errors go to sendMsgLiveData together with the bean, so a
        // failure can be matched to its message.
        if (z) {
            Disposable checkNotNullMessage = ApiRepository.INSTANCE.sendTextMessage(sendTextBean).doOnSubscribe(new ChatObserver(this)).subscribe(new SendTextSuccessConsumer(this, sendTextBean), new MvvmErrorConsumer(getSendMsgLiveData(), sendTextBean));
            IntrinsicsKt.checkNotNullMessage(checkNotNullMessage, "ApiRepository.sendTextMs\u2026r(sendMsgLiveData, data))");
            addDisposable(checkNotNullMessage);
            return;
        }
        Disposable checkNotNullMessage2 = ApiRepository.INSTANCE.sendCustomerMessage(sendTextBean).doOnSubscribe(new ChatStateConsumer(this)).subscribe(new SendTextSuccessConsumer(this, sendTextBean), new MvvmErrorConsumer(getSendMsgLiveData(), sendTextBean));
        IntrinsicsKt.checkNotNullMessage(checkNotNullMessage2, "ApiRepository.sendTextMs\u2026r(sendMsgLiveData, data))");
        addDisposable(checkNotNullMessage2);
    }

    public final void downloadGift(final GiftSystemBean giftSystemBean) throws Exception {
        try {
            // Removes any earlier directory for this MD5 before downloading, so leftovers from a
            // previous attempt cannot be mixed with the new files.
            FileUtils2.deleteDirectory(GiftFiles.giftDirectory + giftSystemBean.md5_v1);
            ApiRepository apiRepository = ApiRepository.INSTANCE;
            String url = giftSystemBean.url_v1;
            IntrinsicsKt.checkNotNullMessage(url, "bean.url_v1");
            // execute() runs the request synchronously and blocks the calling thread until the
            // response headers arrive.
            Response<ResponseBody> execute = apiRepository.downloadGift(url).execute();
            // Directory and file names both come from md5_v1. For md5_v1 "abc", the directory is
            // giftDirectory + "abc" + separator and the file is "abc.gift" inside it.
            String str = GiftFiles.giftDirectory + giftSystemBean.md5_v1 + File.separator;
            String str2 = giftSystemBean.md5_v1.toString() + ".gift";
            File file = new File(str);
            FileUtils2.createDirectory(file);
            File file2 = new File(file, str2);
            Log.i("downloadGift", "download ===url" + file2.getAbsolutePath());
            // Any stale archive at the target path is deleted before the body is written.
            FileUtils2.deleteFile(file2);
            ResponseBody responseBody = execute.body();
            BufferedSource source = Okio.buffer(Okio.source(responseBody != null ? responseBody.byteStream() : null));
            // This Okio timeout limits how long each read from the response stream may wait, to 10
            // seconds.
            source.timeout().timeout(10L, TimeUnit.SECONDS);
            BufferedSink sink;
            try {
                // If the sink cannot be opened, the catch below closes the source before
                // rethrowing, so the response stream is not left open.
                sink = Okio.buffer(Okio.sink(file2));
            } catch (Throwable th) {
                CloseableKt.closeFinally(source, th);
                throw th;
            }
            // Both streams are closed; a failure while closing is attached to the one that caused it.
            Throwable sourceError = null;
            try {
                Throwable sinkError = null;
                try {
                    // writeAll copies the whole body until the source is exhausted. A read timeout
                    // or I/O error leaves the method through the rethrow at the end.
                    sink.writeAll(source);
                    Log.i("downloadGift", "file" + file2.getAbsolutePath() + "isExit");
                } catch (Throwable th) {
                    sinkError = th;
                    throw th;
                } finally {
                    CloseableKt.closeFinally(sink, sinkError);
                }
            } catch (Throwable th) {
                sourceError = th;
                throw th;
            } finally {
                CloseableKt.closeFinally(source, sourceError);
            }
            // The holder carries the gift's rid and list position, so observers of
            // giftDownloadLiveData can tell which item succeeded or failed.
            final ItemStatusHolder itemStatusHolder = new ItemStatusHolder();
            itemStatusHolder.rid = giftSystemBean.rid;
            itemStatusHolder.pos = giftSystemBean.position;
            Log.i("downloadGift", "file===============" + file2.getAbsolutePath());
            // The MD5 of the written file must equal md5_v1 before it is unzipped;
            // TextUtils.equals treats two nulls as equal.
            if (TextUtils.equals(Md5Utils.md5File(file2.getAbsolutePath()), giftSystemBean.md5_v1)) {
                // The archive is unpacked into the same per-MD5 directory str that holds the .gift
                // file.
                if (FileUtils.unzipFile(file2, giftSystemBean.md5_v1, str)) {
                    Log.e("downloadGift", "download suceess");
                    postSuccess(getGiftDownloadLiveData(), itemStatusHolder);
                    return;
                }
                MutableLiveData<Resource<ItemStatusHolder>> giftDownloadLiveData = getGiftDownloadLiveData();
                // gift unzip failed
                ResponseThrowable createApiException = ExceptionHandle.createApiException(1211);
                IntrinsicsKt.checkNotNullMessage(createApiException, "ExceptionHandle.createAp\u2026(Error.GIFT_UNZIP_FAILED)");
                // Here the checksum matched but unpacking failed; the error is posted together
                // with the item holder.
                postError(giftDownloadLiveData, itemStatusHolder, createApiException);
                return;
            }
            Log.e("downloadGift", "download faile" + file2.getAbsolutePath());
            MutableLiveData<Resource<ItemStatusHolder>> giftDownloadLiveData2 = getGiftDownloadLiveData();
            // gift checksum mismatch
            ResponseThrowable createApiException2 = ExceptionHandle.createApiException(1212);
            IntrinsicsKt.checkNotNullMessage(createApiException2, "ExceptionHandle.createAp\u2026ion(Error.GIFT_MD5_ERROR)");
            // Reached when the checksum differs; the file stays on disk and the error is posted
            // with the holder.
            postError(giftDownloadLiveData2, itemStatusHolder, createApiException2);
        } catch (Throwable th) {
            // Any throwable from the download, the file writes or the unzip leaves this method
            // unchanged through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Wraps an uploaded video as a chat message: msgBody is body, the type is VIDEO, and the aid
     * and timestamp are copied in. z is passed through to sendText.
     */
    public final void sendVideoMsg(String body, long timestamp, String aid, boolean z) {
        SendTextBean sendTextBean = new SendTextBean();
        sendTextBean.msgBody = body;
        // The message type is taken from ChatMessageType.Kind.VIDEO, so the bean is sent as a
        // video message.
        sendTextBean.msgType = ChatMessageType.Kind.VIDEO.getValue();
        sendTextBean.aid = aid;
        sendTextBean.timestamp = timestamp;
        sendText(sendTextBean, z);
    }

    public final void translateText(TranslateTextBean translateTextBean) {
        IntrinsicsKt.checkParameterNotNull(translateTextBean, "translateTextBean");
        // The error consumer receives a TranslateTextResponse built from msgId, so a failed
        // translation is posted tied to its message.
        Disposable checkNotNullMessage = ApiRepository.INSTANCE.translateText(translateTextBean).doOnSubscribe(new TranslateTextObserver(this)).subscribe(new ChatTranslateConsumer(this), new MvvmErrorConsumer(getTranslateTextLiveData(), new TranslateTextResponse(translateTextBean.msgId)));
        IntrinsicsKt.checkNotNullMessage(checkNotNullMessage, "ApiRepository.translateT\u2026ranslateTextBean.msgId)))");
        addDisposable(checkNotNullMessage);
    }

    public final void translateAudio(TranslateAudioBean translateAudioBean) {
        IntrinsicsKt.checkParameterNotNull(translateAudioBean, "translateAudioBean");
        // Audio translation reports into translateAudioLiveData and uses the same
        // TranslateTextResponse type as text translation. Errors carry the msgId in the same way.
        Disposable checkNotNullMessage = ApiRepository.INSTANCE.translateAudio(translateAudioBean).doOnSubscribe(new ChatMessageConsumer(this)).subscribe(new TranslateAudioConsumer(this), new MvvmErrorConsumer(getTranslateAudioLiveData(), new TranslateTextResponse(translateAudioBean.msgId)));
        IntrinsicsKt.checkNotNullMessage(checkNotNullMessage, "ApiRepository.translateA\u2026anslateAudioBean.msgId)))");
        addDisposable(checkNotNullMessage);
    }

    /**
     * Counts the gift in analytics before the request is made, so an event is recorded even if the
     * send fails. Errors go to giftPushLiveData, and the success handler receives the bean and the
     * count, number.
     */
    public final void sendGift(GiftSystemBean giftSystemBean, int number, String aid, int fromType) {
        IntrinsicsKt.checkParameterNotNull(giftSystemBean, "bean");
        Map hashMap = new HashMap();
        // The count is stored as a string. For number 3 the map is {"num": "3"}, and the event
        // name is "gift_send_" followed by the bean's name.
        String valueOf = String.valueOf(number);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        stringBuilder.append(valueOf);
        hashMap.put("num", stringBuilder.toString());
        Analytics.getInstance().trackEvent("gift_send_" + giftSystemBean.name, hashMap);
        ApiRepository apiRepository = ApiRepository.INSTANCE;
        // RequestFactory builds the request body from the bean, the count, the aid and fromType.
        SendGiftRequest createSendGiftRequest = RequestFactory.createSendGiftRequest(giftSystemBean, number, aid, fromType);
        IntrinsicsKt.checkNotNullMessage(createSendGiftRequest, "RequestFactory.createSen\u2026n, number, aid, fromType)");
        // GiftSendObserver receives the bean and the count for the success path. Failures go to
        // giftPushLiveData.
        Disposable checkNotNullMessage = apiRepository.sendGift(createSendGiftRequest).doOnSubscribe(new GiftStateObserver(this)).subscribe(new GiftSendObserver(this, giftSystemBean, number), new MvvmErrorConsumer(getGiftPushLiveData()));
        IntrinsicsKt.checkNotNullMessage(checkNotNullMessage, "ApiRepository.sendGift(R\u2026nsumer(sendGiftLiveData))");
        addDisposable(checkNotNullMessage);
    }

    public final void prepareGift(GiftSystemBean giftSystemBean) {
        IntrinsicsKt.checkParameterNotNull(giftSystemBean, "bean");
        Log.i("downloadGift", String.valueOf(giftSystemBean.url_v1));
        // TextUtils.isEmpty is true for both null and "", so either case logs the analytics event
        // and stops here.
        if (TextUtils.isEmpty(giftSystemBean.url_v1)) {
            Analytics.getInstance().logEvent("room_gift_zip_null_");
            MutableLiveData<Resource<ItemStatusHolder>> giftDownloadLiveData = getGiftDownloadLiveData();
            // gift url empty
            ResponseThrowable createApiException = ExceptionHandle.createApiException(1214);
            IntrinsicsKt.checkNotNullMessage(createApiException, "ExceptionHandle.createAp\u2026ion(Error.GIFT_URL_EMPTY)");
            // Unlike the download errors, this post carries no ItemStatusHolder, so observers get
            // no rid or position for this failure.
            postError(giftDownloadLiveData, createApiException);
            return;
        }
        // Both paths are derived from md5_v1, so a gift whose MD5 changes is looked up at a new
        // location.
        String prepareGiftPath = GiftFiles.prepareGiftPath(giftSystemBean.md5_v1);
        String giftVideoPath = GiftFiles.getGiftVideoPath(giftSystemBean.md5_v1);
        Log.i("downloadGift", "giftFilePath" + prepareGiftPath + "webpPath" + giftVideoPath);
        // Load the gift from disk when it is already there, otherwise download it first.
        if (FileUtils.isExistingPath(prepareGiftPath)) {
            // GiftLoadBlock gets both the prepared path and the video path; GiftDownloadBlock
            // below gets only the model and the bean.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftLoadBlock(this, prepareGiftPath, giftSystemBean, giftVideoPath, null));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftDownloadBlock(this, giftSystemBean, null));
        }
    }

    /**
     * Starts a voice upload. Path, voiceTime and aid must be non-null. The timestamp, aid and
     * duration string go to the listener. If S3Uploader returns null, nothing is tracked or
     * posted.
     */
    public final void uploadVoice(String path, long timestamp, String voiceTime, String aid) {
        // voiceTime must be non-null even though it is only passed on to the listener.
        IntrinsicsKt.checkParameterNotNull(path, "path");
        IntrinsicsKt.checkParameterNotNull(voiceTime, "voiceTime");
        IntrinsicsKt.checkParameterNotNull(aid, "aid");
        TransferObserver uploadVoice = S3Uploader.uploadVoice(new File(path));
        if (uploadVoice != null) {
            TransferListener voiceUploadListener2;
            // Only a non-empty upload is tracked and given a result listener.
            if ((Object) uploadVoice instanceof String) {
                boolean z = true;
                if (!(((CharSequence) uploadVoice).length() == 0)) {
                    z = false;
                }
                if (z) {
                    return;
                }
                this.mObservers.add(uploadVoice);
                voiceUploadListener2 = new VoiceUploadListener2(uploadVoice, this, uploadVoice, timestamp, aid, voiceTime);
            } else if (uploadVoice instanceof Collection) {
                if (((Collection) uploadVoice).isEmpty()) {
                    return;
                }
                this.mObservers.add(uploadVoice);
                voiceUploadListener2 = new VoiceUploadListener2(uploadVoice, this, uploadVoice, timestamp, aid, voiceTime);
            } else if (!(uploadVoice instanceof Map)) {
                this.mObservers.add(uploadVoice);
                voiceUploadListener2 = new VoiceUploadListener2(uploadVoice, this, uploadVoice, timestamp, aid, voiceTime);
            } else if (((Map) uploadVoice).isEmpty()) {
                return;
            } else {
                this.mObservers.add(uploadVoice);
                voiceUploadListener2 = new VoiceUploadListener2(uploadVoice, this, uploadVoice, timestamp, aid, voiceTime);
            }
            // That listener receives the timestamp, the aid and the voiceTime string for building
            // the voice message.
            uploadVoice.setTransferListener(voiceUploadListener2);
        }
    }

    /**
     * Starts a picture upload for file. It is tracked and reported like uploadFile, with otherUid as
     * the other user's aid.
     */
    public final void uploadFileObserver(File file, long timestamp, String otherUid, boolean z) {
        IntrinsicsKt.checkParameterNotNull(file, "mTempFile");
        IntrinsicsKt.checkParameterNotNull(otherUid, "mOtherUid");
        // Unlike uploadFile, the caller passes a ready File, and no path conversion is done.
        TransferObserver uploadPic = S3Uploader.uploadPic(file);
        if (uploadPic != null) {
            TransferListener transferListener;
            // Only a non-empty upload is tracked and given a result listener.
            if ((Object) uploadPic instanceof String) {
                boolean z2 = true;
                if (!(((CharSequence) uploadPic).length() == 0)) {
                    z2 = false;
                }
                if (z2) {
                    return;
                }
                this.mObservers.add(uploadPic);
                transferListener = new ChatImageUploadListener(uploadPic, this, uploadPic, timestamp, otherUid, z);
            } else if (uploadPic instanceof Collection) {
                if (((Collection) uploadPic).isEmpty()) {
                    return;
                }
                this.mObservers.add(uploadPic);
                transferListener = new ChatImageUploadListener(uploadPic, this, uploadPic, timestamp, otherUid, z);
            } else if (!(uploadPic instanceof Map)) {
                this.mObservers.add(uploadPic);
                transferListener = new UploadTransferListener6(uploadPic, this, uploadPic, timestamp, otherUid, z);
            } else if (((Map) uploadPic).isEmpty()) {
                return;
            } else {
                this.mObservers.add(uploadPic);
                transferListener = new ChatImageUploadListener(uploadPic, this, uploadPic, timestamp, otherUid, z);
            }
            // The chosen listener receives the observer, this model, the timestamp, otherUid and
            // z.
            uploadPic.setTransferListener(transferListener);
        }
    }

    public final MutableLiveData<Resource<TranslateTextResponse>> getTranslateAudioLiveData() {
        // Each getter forces its Lazy and casts the result to the typed MutableLiveData. The first
        // call creates the holder, and later calls return the same instance.
        return (MutableLiveData) this.translateAudioLiveData.getValue();
    }

    public final MutableLiveData<Resource<ReceivedRewardResponse>> getRewardLiveData() {
        return (MutableLiveData) this.rewardLiveData.getValue();
    }

    public final MutableLiveData<Resource<BlockResultResponse>> getBlockLiveData() {
        return (MutableLiveData) this.blockLiveData.getValue();
    }

    public final MutableLiveData<Resource<Payload>> getReportLiveData() {
        return (MutableLiveData) this.reportLiveData.getValue();
    }

    public final MutableLiveData<Resource<UserInfoResponse>> getUserInfoLiveData() {
        return (MutableLiveData) this.userInfoLiveData.getValue();
    }

    public final MutableLiveData<Resource<ChatHistoryResponse>> getChatHistoryLiveData() {
        return (MutableLiveData) this.chatHistoryLiveData.getValue();
    }

    public final MutableLiveData<Resource<GiftSystemResponse>> getGiftListLiveData() {
        return (MutableLiveData) this.giftListLiveData.getValue();
    }

    public final MutableLiveData<Resource<ItemStatusHolder>> getGiftDownloadLiveData() {
        return (MutableLiveData) this.giftDownloadLiveData.getValue();
    }

    public final MutableLiveData<Resource<ApiResponse<QuickReplyResponse>>> getQuickReplyLiveData() {
        return (MutableLiveData) this.quickReplyLiveData.getValue();
    }

    public final MutableLiveData<Resource<UploadVideoResponse>> getUploadVideoLiveData() {
        return (MutableLiveData) this.uploadVideoLiveData.getValue();
    }

    public final MutableLiveData<Resource<TranslateTextResponse>> getTranslateTextLiveData() {
        return (MutableLiveData) this.translateTextLiveData.getValue();
    }

    public final MutableLiveData<Resource<Payload>> getDelMsgLiveData() {
        return (MutableLiveData) this.delMsgLiveData.getValue();
    }

    public final MutableLiveData<Resource<SendTextBean>> getSendMsgLiveData() {
        return (MutableLiveData) this.sendMsgLiveData.getValue();
    }

    public final MutableLiveData<Resource<ReceiveGiftPushModel>> getGiftPushLiveData() {
        return (MutableLiveData) this.giftPushLiveData.getValue();
    }

    /**
     * Told whether a text message reached the server; on success the message carries its mid.
     */
    public interface SendListener {
        /**
         * success is true only after the server call succeeds; on false, data.mid is left
         * unchanged.
         */
        void onSendResult(SendTextBean data, boolean success);
    }

    /**
     * Sends a text message: to the server (POST /msg/send), then to the other user over the IM
     * channel, and reports the outcome to listener.
     */
    public final void sendMessage(SendTextBean data, SendListener listener) {
        Logger3.log("SendMsg-POST", JsonUtils.toJson(data));
        // This path posts nothing to sendMsgLiveData and attaches no doOnSubscribe hook; the
        // result is reported only through the listener.
        Disposable disposable = ApiRepository.INSTANCE.sendTextMessage(data).subscribe(response -> {
            // mid from the server response is copied into the bean before sendOverIm, so the
            // forwarded message carries the server id.
            data.mid = response.mid;
            SendTextSuccessConsumer.sendOverIm(data);
            listener.onSendResult(data, true);
        }, error -> {
            // The error is logged, and the listener is given the same bean with success set to
            // false.
            Logger3.logError(error);
            listener.onSendResult(data, false);
        });
        addDisposable(disposable);
    }

    /**
     * Readies a gift again after its download failed: checks or downloads its files.
     */
    public final void saveGift(GiftSystemBean giftSystemBean) {
        // Delegates to prepareGift unchanged, so the URL check, the disk lookup and the download
        // apply in the same way.
        prepareGift(giftSystemBean);
    }

    public final <T> void postResultFor(MutableLiveData<Resource<T>> liveData, T value) {
        // Public entry to postSuccess, typed so that the value matches the holder's Resource type.
        postSuccess(liveData, value);
    }

    // Throws any throwable without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type is never returned; it lets callers write throw rethrow(th) so the compiler
        // sees that the branch ends.
        throw (T) thrown;
    }
}
