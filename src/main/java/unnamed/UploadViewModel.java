/*
 * Three independent flows share one view model. fetch loads the reply into the lazy liveData,
 * uploadImage starts an S3 transfer whose listener fills an AutoReplyResponse and posts it to
 * uploadResult, and save reports progress through saveResult. Request disposables are registered
 * through addDisposable. The single running transfer is kept in upload, so onCleared can cancel
 * it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import com.obnotro.seeme.model.AutoReplyResponse;

import java.io.File;

import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The host's automatic reply: loads it (GET /user/auto-reply), uploads its picture to S3 and saves
 * it (POST /user/auto-reply/update).
 */
public final class UploadViewModel extends BaseViewModel {

    /**
     * Created on first access through getLiveData, using the provider's factory.
     */
    public final Lazy liveData$delegate = LazyKt.lazy(AutoReplyLiveDataProvider.INSTANCE);

    /**
     * 2 while saving, 1 once saved, 0 when saving failed.
     */
    public final MutableLiveData<Integer> saveResult = new MutableLiveData<>();

    /**
     * The reply holding the uploaded picture's path, or the upload's error.
     */
    public final MutableLiveData<Resource<AutoReplyResponse>> uploadResult = new MutableLiveData<>();

    /**
     * The latest transfer started by uploadImage; it stays null until an upload has begun.
     */
    private TransferObserver upload;

    public final MutableLiveData<Resource<AutoReplyResponse>> getLiveData() {
        // The cast is needed because the Lazy delegate is raw-typed.
        return (MutableLiveData) liveData$delegate.getValue();
    }

    /**
     * Static accessor so helper classes such as AutoReplyConsumer can post a success to a live
     * data of this view model.
     */
    public static void postResponse(UploadViewModel model, MutableLiveData liveData, Object value) {
        model.postSuccess(liveData, value);
    }

    public final void fetch() {
        Disposable disposable = ApiRepository.INSTANCE.getAutoReply()
                .doOnSubscribe(d -> postLoading(getLiveData()))
                .subscribe(new AutoReplyConsumer(this), new MvvmErrorConsumer(getLiveData()));
        // Registering the disposable lets the base view model dispose the request when it is
        // cleared.
        addDisposable(disposable);
    }

    public final MutableLiveData<Resource<AutoReplyResponse>> getUploadResult() {
        return uploadResult;
    }

    public final void postResult(AutoReplyResponse response) {
        postSuccess(uploadResult, response);
    }

    public static void postError(UploadViewModel model, MutableLiveData liveData, ResponseThrowable throwable) {
        model.postError(liveData, throwable);
    }

    public final void uploadImage(File file) {
        TransferObserver observer = S3Uploader.uploadPic(file);
        // S3Uploader returned no transfer, so the error goes to uploadResult and nothing is stored
        // in upload.
        if (observer == null) {
            postError(this, uploadResult, ExceptionHandle.createApiException(1304));
            return;
        }
        if (upload != null) {
            // The old transfer's listener is detached so it can no longer post to uploadResult
            // after a newer upload has started.
            upload.cleanTransferListener();
        }
        upload = observer;
        AutoReplyResponse response = new AutoReplyResponse();
        // The PrivateImage object is created here and left empty; the listener is given this
        // response to fill in.
        response.privateImage = new AutoReplyResponse.PrivateImage();
        observer.setTransferListener(new UploadTransferListener3(observer, this, observer, response));
    }

    public final void save(AutoReplyResponse reply) {
        // Posts 2 before the request is sent, then 1 on success or 0 on failure, so the value
        // always ends at 1 or 0.
        saveResult.postValue(2);
        Disposable disposable = ApiRepository.INSTANCE.updateAutoReply(reply).subscribe(payload -> saveResult.postValue(1), error -> {
            saveResult.postValue(0);
            ToastUtil.show(ExceptionHandle.handleException(error).getMessage());
        });
        addDisposable(disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (upload != null) {
            // A transfer still in progress is cancelled by its id, and its listener is detached so
            // nothing posts to this cleared view model.
            S3Uploader.cancel(upload.getId());
            upload.cleanTransferListener();
        }
    }
}
