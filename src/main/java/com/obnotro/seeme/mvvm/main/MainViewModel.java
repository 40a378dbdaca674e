package com.obnotro.seeme.mvvm.main;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.android.billingclient.api.Purchase;
import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.model.MessageUnread;
import com.obnotro.seeme.model.PayResult;
import com.obnotro.seeme.model.response.GiftSystemResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.ResponseBody;
import retrofit2.Response;
import unnamed.ApiRepository;
import unnamed.BaseViewModel;
import unnamed.DownloadGiftCoroutine2;
import unnamed.ExceptionHandle;
import unnamed.FileUtils;
import unnamed.GiftFiles;
import unnamed.GiftSystemConsumer;
import unnamed.ItemStatusHolder;
import unnamed.Logger3;
import unnamed.MainGiftDownloadContinuationKt;
import unnamed.MainViewModelConsumer;
import unnamed.Md5Utils;
import unnamed.PlaceholderHolder;
import org.greenrobot.eventbus.EventBus;
import unnamed.MvvmErrorConsumer;
import unnamed.Resource;

/**
 * State of the main screen: the unread message count of the message tab, the gift list whose
 * animations are fetched ahead of use, and the results of purchases verified while it is open.
 */
public final class MainViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<MessageUnread>> unreadLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<GiftSystemResponse>> giftListLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<ItemStatusHolder>> giftDownloadLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<PayResult>> payResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<Object>> promiseLiveData = new MutableLiveData<>();

    public final MutableLiveData<Resource<MessageUnread>> getUnreadLiveData() {
        return unreadLiveData;
    }

    public final MutableLiveData<Resource<GiftSystemResponse>> getGiftListLiveData() {
        return giftListLiveData;
    }

    public final MutableLiveData<Resource<ItemStatusHolder>> getGiftDownloadLiveData() {
        return giftDownloadLiveData;
    }

    public final MutableLiveData<Resource<PayResult>> getPayResultLiveData() {
        return payResultLiveData;
    }

    public final MutableLiveData<Resource<Object>> getPromiseLiveData() {
        return promiseLiveData;
    }

    /**
     * Bridges for the consumers: a result, or the loading state that precedes it.
     */
    public static <T> void postResultFor(MainViewModel model, MutableLiveData<Resource<T>> liveData, T data) {
        model.postSuccess(liveData, data);
    }

    public final <T> void postResultFor(MutableLiveData<Resource<T>> liveData, T data) {
        postSuccess(liveData, data);
    }

    public static <T> void postEmptyFor(MainViewModel model, MutableLiveData<Resource<T>> liveData) {
        model.postLoading(liveData);
    }

    public static <T> void access$postEmptyFor(MainViewModel model, MutableLiveData<Resource<T>> liveData) {
        postEmptyFor(model, liveData);
    }

    /** GET /multiple/check-version: a newer version than versionCode brings up App's update dialog. */
    public final void checkUpdate(int versionCode) {
        addDisposable(ApiRepository.INSTANCE.checkUpdate().subscribe(info -> {
            if (info.version > versionCode) {
                EventBus.getDefault().post(new PlaceholderHolder(info));
            }
        }, Logger3::logError));
    }

    /** GET /msg/unread: the badge of the message tab. */
    public final void fetchUnread() {
        addDisposable(ApiRepository.INSTANCE.getUnreadMessages()
                .subscribe(unread -> postSuccess(unreadLiveData, unread), new MvvmErrorConsumer(unreadLiveData)));
    }

    /** GET /gift/list: the gifts whose animations the screen fetches ahead. */
    public final void fetchGiftList() {
        addDisposable(ApiRepository.INSTANCE.getGiftSystem()
                .doOnSubscribe(new MainViewModelConsumer<>(this))
                .subscribe(new GiftSystemConsumer<>(this), new MvvmErrorConsumer(giftListLiveData)));
    }

    /**
     * Fetches the gift's animation unless it is already unpacked; runs in this model's scope.
     */
    public final void downloadGift(GiftSystemBean gift) {
        if (TextUtils.isEmpty(gift.md5_v1) || TextUtils.isEmpty(gift.url_v1)) {
            return;
        }
        DownloadGiftCoroutine2 coroutine = new DownloadGiftCoroutine2(this, gift,
                GiftFiles.prepareGiftPath(gift.md5_v1), GiftFiles.getGiftVideoPath(gift.md5_v1));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> MainGiftDownloadContinuationKt.mainGiftDownloadContinuation(coroutine, continuation));
    }

    /**
     * Downloads the gift's archive, checks its MD5 and unpacks it next to it. Blocks, so it runs on
     * an IO thread; a failed transfer throws.
     */
    public final void downloadGiftFallback(GiftSystemBean gift) throws IOException {
        String dir = GiftFiles.giftDirectory + gift.md5_v1 + File.separator;
        File archive = new File(GiftFiles.prepareGiftPath(gift.md5_v1));
        Response<ResponseBody> response = ApiRepository.INSTANCE.downloadGift(gift.url_v1).execute();
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("gift download failed: " + response.code());
        }
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(archive)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        ItemStatusHolder holder = new ItemStatusHolder();
        holder.rid = gift.rid;
        holder.pos = gift.position;
        if (!TextUtils.equals(Md5Utils.md5File(archive.getAbsolutePath()), gift.md5_v1)) {
            // gift checksum mismatch
            postError(giftDownloadLiveData, holder, ExceptionHandle.createApiException(1212));
        } else if (!FileUtils.unzipFile(archive, gift.md5_v1, dir)) {
            // gift unzip failed
            postError(giftDownloadLiveData, holder, ExceptionHandle.createApiException(1211));
        } else {
            postSuccess(giftDownloadLiveData, holder);
        }
    }

    /**
     * The server has accepted the purchase; its result follows on the pay result LiveData.
     */
    public final void handleVerifiedPurchase(Purchase purchase) {
        Logger3.log("purchase", "verified " + purchase.getSku());
    }
}
