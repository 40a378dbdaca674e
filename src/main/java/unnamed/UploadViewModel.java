package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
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

    public final Lazy liveData$delegate = LazyKt.lazy(AutoReplyLiveDataProvider.INSTANCE);

    /**
     * 2 while saving, 1 once saved, 0 when saving failed.
     */
    public final MutableLiveData<Integer> saveResult = new MutableLiveData<>();

    /**
     * The url of the uploaded picture, or null when the upload failed.
     */
    public final MutableLiveData<String> uploadedImage = new MutableLiveData<>();

    private TransferObserver upload;

    public final MutableLiveData<Resource<AutoReplyResponse>> getLiveData() {
        return (MutableLiveData) liveData$delegate.getValue();
    }

    public static void postResponse(UploadViewModel model, MutableLiveData liveData, Object value) {
        model.postSuccess(liveData, value);
    }

    public final void fetch() {
        Disposable disposable = ApiRepository.INSTANCE.getAutoReply()
                .doOnSubscribe(d -> postLoading(getLiveData()))
                .subscribe(new AutoReplyConsumer(this), new MvvmErrorConsumer(getLiveData()));
        addDisposable(disposable);
    }

    public final void uploadImage(File file) {
        TransferObserver observer = S3Uploader.uploadPic(file);
        if (observer == null) {
            uploadedImage.postValue(null);
            return;
        }
        upload = observer;
        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    uploadedImage.postValue(observer.getBucket() + "/" + observer.getKey());
                } else if (state == TransferState.FAILED || state == TransferState.CANCELED) {
                    uploadedImage.postValue(null);
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
                Logger3.error("AutoReply", ex);
                uploadedImage.postValue(null);
            }
        });
    }

    public final void save(AutoReplyResponse reply) {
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
            S3Uploader.cancel(upload.getId());
            upload.cleanTransferListener();
        }
    }
}
