/*
 * View model that runs two API requests and a daily video upload, each reporting through lazily
 * created LiveData. The two request methods subscribe to ApiRepository calls and pass each
 * subscription to addDisposable. uploadFile posts a loading state, starts an S3 upload of the
 * given file and attaches a listener to the returned TransferObserver. The model keeps that
 * observer so onCleared can detach its listener.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import com.obnotro.seeme.model.PrivateBannerResponse;

import java.io.File;
import java.util.Collection;
import java.util.Map;
import io.reactivex.disposables.Disposable;

public final class VideoUploadViewModel extends BaseViewModel {
    /**
     * Each delegate creates its LiveData on first access, through the provider it is given.
     */
    public final Lazy bannerLiveData$delegate = LazyFactoryKt.lazy(BannerLiveDataProvider.INSTANCE);
    public final Lazy liveData$delegate = LazyFactoryKt.lazy(LiveDataProvider.INSTANCE);
    /**
     * Observer of the latest upload; each uploadFile call replaces it, and onCleared uses it.
     */
    public TransferObserver observer;
    public final Lazy updateInfoLiveData$delegate = LazyFactoryKt.lazy(LiveDataProvider.INSTANCE);

    /**
     * Returns the LiveData held by the banner delegate.
     */
    public final MutableLiveData<Resource<PrivateBannerResponse>> getRecordLiveData() {
        return (MutableLiveData) this.bannerLiveData$delegate.getValue();
    }

    public final MutableLiveData<Resource<Payload>> getLiveData() {
        return (MutableLiveData) this.liveData$delegate.getValue();
    }

    public final MutableLiveData<Resource<Payload>> getUpdateInfoLiveData() {
        return (MutableLiveData) this.updateInfoLiveData$delegate.getValue();
    }

    public final void updatePrivateInfo(String str) {
        Intrinsics.checkParameterIsNotNull(str, "aid");
        // PrivateInfoSubscribeAction runs when the subscription starts. Results go to
        // PrivateInfoConsumer and errors are posted to updateInfoLiveData.
        Disposable subscribe = ApiRepository.INSTANCE.getPrivateBanner(str).doOnSubscribe(new PrivateInfoSubscribeAction<>(this)).subscribe(new PrivateInfoConsumer(this), new MvvmErrorConsumer(getUpdateInfoLiveData()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.getPrivate…umer(updateInfoLiveData))");
        addDisposable(subscribe);
    }

    public final void uploadRecord(String str) {
        // Unlike updatePrivateInfo, this has no subscribe hook and no null check on str; errors go
        // to liveData.
        Disposable subscribe = ApiRepository.INSTANCE.uploadRecordVoice(str).subscribe(new UploadRecordConsumer(this), new MvvmErrorConsumer(getLiveData()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.uploadReco…MErrorConsumer(liveData))");
        addDisposable(subscribe);
    }

    /**
     * Static bridges that forward to postSuccess, postError and postLoading on the given model.
     */
    public static final void postValue(VideoUploadViewModel videoUploadViewModel, MutableLiveData mutableLiveData, Object obj) {
        // Posts obj as a success result on the given LiveData.
        videoUploadViewModel.postSuccess(mutableLiveData, obj);
    }

    public static final void postError(VideoUploadViewModel videoUploadViewModel, MutableLiveData mutableLiveData, ResponseThrowable responseThrowable) {
        videoUploadViewModel.postError(mutableLiveData, responseThrowable);
    }

    public static final void postLoading(VideoUploadViewModel videoUploadViewModel, MutableLiveData mutableLiveData) {
        videoUploadViewModel.postLoading(mutableLiveData);
    }

    public final void uploadFile(String str) {
        Intrinsics.checkParameterIsNotNull(str, "path");
        // Loading is posted before the upload starts, so observers see it even if no listener gets
        // attached below.
        postLoading(getLiveData());
        // Detaches the listener of any earlier observer before replacing it. Only the latest observer
        // is cleaned in onCleared.
        if (this.observer != null) {
            this.observer.cleanTransferListener();
        }
        // If this returns null, no listener is attached and liveData keeps the loading state.
        this.observer = S3Uploader.uploadDailyVideo(new File(str));
        TransferObserver transferObserver = this.observer;
        if (transferObserver != null) {
            TransferListener listener;
            if ((Object) transferObserver instanceof String) {
                if (((CharSequence) transferObserver).length() == 0) {
                    return;
                }
                listener = new StringFileUploadListener(transferObserver, this);
            } else if (transferObserver instanceof Collection) {
                if (((Collection) transferObserver).isEmpty()) {
                    return;
                }
                listener = new CollectionFileUploadListener(transferObserver, this);
            } else if (transferObserver instanceof Map) {
                if (((Map) transferObserver).isEmpty()) {
                    return;
                }
                listener = new MapFileUploadListener(transferObserver, this);
            } else {
                listener = new DailyVideoUploadListener(transferObserver, this);
            }
            transferObserver.setTransferListener(listener);
        }
    }

    @Override
    public void onCleared() {
        // Detaching the listener of the current observer means transfer callbacks no longer reach
        // this model through it.
        super.onCleared();
        TransferObserver transferObserver = this.observer;
        if (transferObserver != null) {
            transferObserver.cleanTransferListener();
        }
    }
}
