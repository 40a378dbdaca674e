/*
 * Holds the quick reply screen's state in three live data channels, one each for the loaded list,
 * an added reply and a deleted reply; each request posts loading when subscribed, then success or
 * an error. A picture reply is added in two steps: an S3 transfer first, and when it completes the
 * bucket and key become the body of an ordinary add. Any upload started is kept so that clearing
 * the view model can cancel it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.seeme.model.QuickReplyResponse;

import java.io.File;

import io.reactivex.disposables.Disposable;

/**
 * The quick replies of the quick reply screen: loads them (GET /msg/quickReply/get), adds a text or
 * picture reply (GET /msg/quickReply/add; pictures are uploaded to S3 first) and deletes one
 * (GET /msg/quickReply/del).
 */
public final class ChatViewModel extends BaseViewModel {

    /**
     * Reply type of a text reply and of a picture reply (whose body is the picture's url).
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_PICTURE = 1;

    /**
     * Each of these channels is fed only through postLoading, postSuccess and MvvmErrorConsumer,
     * so observers see a loading state before each success or error of their request.
     */
    private final MutableLiveData<Resource<ApiResponse<QuickReplyResponse>>> loaded = new MutableLiveData<>();
    private final MutableLiveData<Resource<Payload>> deleted = new MutableLiveData<>();
    private final MutableLiveData<Resource<Payload>> added = new MutableLiveData<>();
    /**
     * Only the most recent upload is kept; a second uploadPicture call replaces it, so onCleared
     * cancels just that one.
     */
    private TransferObserver upload;

    public final MutableLiveData<Resource<ApiResponse<QuickReplyResponse>>> quickRepliesLoaded() {
        return loaded;
    }

    /**
     * A reply was deleted.
     */
    public final MutableLiveData<Resource<Payload>> clickEvents() {
        return deleted;
    }

    public final MutableLiveData<Resource<Payload>> addedEvents() {
        return added;
    }

    public final void get() {
        // The repository call already yields the parsed response, so only the loading post and the
        // subscription are added here; the disposable is registered so the request ends with the
        // view model.
        Disposable disposable = ApiRepository.INSTANCE.getQuickReplies()
                .doOnSubscribe(d -> postLoading(loaded))
                .subscribe(it -> postSuccess(loaded, it), new MvvmErrorConsumer(loaded));
        addDisposable(disposable);
    }

    public final void add(int type, String body) {
        Disposable disposable = ApiRepository.INSTANCE.saveUserConfig(type, body)
                .doOnSubscribe(d -> postLoading(added))
                .subscribe(it -> postSuccess(added, it), new MvvmErrorConsumer(added));
        addDisposable(disposable);
    }

    public final void delete(String id) {
        // Unlike get and add, this builds on the raw service call, so it unwraps the ApiResponse
        // to its Payload and applies the shared scheduler transformer itself before subscribing.
        Disposable disposable = ApiRepository.INSTANCE.getApiService().deleteQuickReply(id)
                .compose(ApiResultTransformer.<Payload>unwrapApiResponse())
                .compose(SchedulerProvider.<Payload>handleResult())
                .doOnSubscribe(d -> postLoading(deleted))
                .subscribe(it -> postSuccess(deleted, it), new MvvmErrorConsumer(deleted));
        addDisposable(disposable);
    }

    /**
     * Uploads a picture, then adds it as a picture reply; a failed upload is posted as a failed add.
     */
    public final void uploadPicture(File file) {
        TransferObserver observer = S3Uploader.uploadPic(file);
        // No observer means the transfer never started; the add channel gets the same 1304 error a
        // failed transfer gets, and nothing is stored for onCleared.
        if (observer == null) {
            postError(added, ExceptionHandle.createApiException(1304));
            return;
        }
        upload = observer;
        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    // The reply body is the bucket and key joined by a slash, so bucket "b" and
                    // key "p/1.jpg" give "b/p/1.jpg"; add then posts to the same channel as a text
                    // reply.
                    add(TYPE_PICTURE, observer.getBucket() + "/" + observer.getKey());
                } else if (state == TransferState.FAILED) {
                    postError(added, ExceptionHandle.createApiException(1304));
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
                postError(added, ExceptionHandle.createApiException(1304));
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels the transfer by its id and drops the listener, so a transfer ending later cannot
        // call add or postError on a cleared view model.
        if (upload != null) {
            S3Uploader.cancel(upload.getId());
            upload.cleanTransferListener();
        }
    }
}
