/*
 * View model for a user's video list: it pages through videos from the API, uploads a picked video
 * file and deletes videos, reporting each outcome through lazily created LiveData holders. Network
 * calls are RxJava chains whose disposables are handed to the base class. An upload copies the
 * file into the app's external video directory, starts a transfer whose observer is kept in
 * mObservers, and starts a thumbnail thread. onCleared detaches each kept observer's listener and
 * empties the list. The static bridges let helper callbacks reach the inherited post methods and
 * uploadVideo.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import com.obnotro.seeme.model.DeleteVideoBody;
import com.obnotro.seeme.model.UploadVideoResponse;
import com.obnotro.seeme.model.response.UserVideoResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import io.reactivex.disposables.Disposable;

public final class VideoUploadViewModel2 extends BaseViewModel {
    /**
     * Current page, starting at 1; loadUserVideos resets it on refresh and increments it
     * otherwise.
     */
    public int page = 1;
    /**
     * Observers of started transfers, kept so onCleared can remove their listeners.
     */
    public final List<TransferObserver> mObservers = new ArrayList<>();
    /**
     * Each holder builds its LiveData through its factory on first access.
     */
    public final Lazy refreshLiveData$delegate = LazyFactoryKt.lazy(LiveDataProvider.INSTANCE);
    public final Lazy uploadLiveData$delegate = LazyFactoryKt.lazy(UploadLiveDataFactory.INSTANCE);
    public final Lazy userVideosLiveData$delegate = LazyFactoryKt.lazy(UserVideoLiveDataFactory.INSTANCE);
    public final Lazy deleteLiveData$delegate = LazyFactoryKt.lazy(LiveDataProvider.INSTANCE);

    // Static bridges to the inherited LiveData helpers and to uploadVideo.
    public static final void postValue(VideoUploadViewModel2 viewModel, MutableLiveData data, Object value) {
        viewModel.postSuccess(data, value);
    }

    public static final void postError(VideoUploadViewModel2 viewModel, MutableLiveData data, ResponseThrowable error) {
        viewModel.postError(data, error);
    }

    public static final void access$postLoading(VideoUploadViewModel2 viewModel, MutableLiveData data) {
        viewModel.postLoading(data);
    }

    public static final void uploadVideo(VideoUploadViewModel2 viewModel, int position, String aid, String videoPath) {
        viewModel.uploadVideo(position, aid, videoPath);
    }

    public final void loadUserVideos(boolean refresh, String aid) {
        IntrinsicsKt.checkParameterNotNull(aid, "aid");
        // Example: with page 3, refresh false requests page 4, while refresh true requests page 1
        // whatever the current page.
        this.page = refresh ? 1 : 1 + this.page;
        // Loading is posted on subscribe, the refresh flag goes into the chain, results go to
        // UserVideosConsumer and errors to the user videos LiveData.
        Disposable disposable = ApiRepository.INSTANCE.getUserVideos(this.page, aid).doOnSubscribe(new LoadingStateConsumer<>(this)).compose(RefreshFactory.INSTANCE.setRefresh(refresh)).subscribe(new UserVideosConsumer(this), new MvvmErrorConsumer(getUserVideosLiveData()));
        IntrinsicsKt.checkNotNullMessage(disposable, "ApiRepository.getUserLis\u2026stLiveData)\n            )");
        addDisposable(disposable);
    }

    public final void refreshVideos(boolean refresh, String aid) {
        loadUserVideos(refresh, aid);
    }

    public final void uploadVideo(int position, String aid, String videoPath) {
        // The result goes to UploadResultConsumer together with the list position; errors go to
        // the upload LiveData.
        Disposable subscribe = ApiRepository.INSTANCE.saveImage(aid, videoPath).subscribe(new UploadResultConsumer(this, position), new MvvmErrorConsumer(getUploadLiveData()));
        IntrinsicsKt.checkNotNullMessage(subscribe, "ApiRepository.uploadVide\u2026veData)\n                )");
        addDisposable(subscribe);
    }

    public final MutableLiveData<Resource<UploadVideoResponse>> getUploadLiveData() {
        // Reading the Lazy creates the LiveData on the first call, and later calls return that
        // same object.
        return (MutableLiveData) this.uploadLiveData$delegate.getValue();
    }

    public final MutableLiveData<Resource<ApiResponse<UserVideoResponse>>> getUserVideosLiveData() {
        return (MutableLiveData) this.userVideosLiveData$delegate.getValue();
    }

    public final void uploadVideoFile(Context context, String filePath) {
        MutableLiveData uploadLiveData;
        ResponseThrowable it;
        TransferListener client;
        String str2 = filePath;
        IntrinsicsKt.checkParameterNotNull(context, "context");
        IntrinsicsKt.checkParameterNotNull(str2, "file");
        // Files larger than 20 MB are rejected
        if (FileUtils.getFileSize(filePath) > 20971520L) {
            uploadLiveData = getUploadLiveData();
            // The size check is strict, so a file of exactly 20971520 bytes passes; an oversized
            // file gets an error built from code 1302 and nothing is copied or uploaded.
            it = ExceptionHandle.createApiException(1302);
            IntrinsicsKt.checkNotNullMessage(it, "ExceptionHandle.createAp\u2026LE_FAILED_SIZE_TOO_LARGE)");
            postError(uploadLiveData, it);
            return;
        }
        File externalFilesDir = context.getExternalFilesDir("video");
        // A null or missing external video directory ends the upload with error code 1303 before
        // anything is copied.
        if (externalFilesDir == null || !externalFilesDir.exists()) {
            uploadLiveData = getUploadLiveData();
            it = ExceptionHandle.createApiException(1303);
            IntrinsicsKt.checkNotNullMessage(it, "ExceptionHandle.createAp\u2026LOAD_FILE_FAILED_INVALID)");
            postError(uploadLiveData, it);
            return;
        }
        // The destination joins the external video directory with a file name that FileUtils
        // derives from the source path.
        String str3 = externalFilesDir.getAbsolutePath() + File.separatorChar + FileUtils.videoFileName(str2);
        FileUtils.copyFile(str2, str3);
        File captureFile = new File(str3);
        // Code 1303 is used again if the copy did not leave a regular file at the destination.
        if (captureFile.isDirectory() || !captureFile.exists()) {
            uploadLiveData = getUploadLiveData();
            it = ExceptionHandle.createApiException(1303);
            IntrinsicsKt.checkNotNullMessage(it, "ExceptionHandle.createAp\u2026LOAD_FILE_FAILED_INVALID)");
            postError(uploadLiveData, it);
            return;
        }
        // The copy, not the original path, is uploaded; a non-null observer is recorded for
        // cleanup in onCleared.
        TransferObserver observer2 = S3Uploader.uploadVideo(new File(str3));
        if (observer2 != null) {
            this.mObservers.add(observer2);
        }
        // valueHolder starts as an empty string and is passed both to the thumbnail task and to
        // whichever transfer listener is built below.
        ValueHolder4 valueHolder = new ValueHolder4<>();
        valueHolder.value = "";
        // The thumbnail task runs on its own thread, concurrently with the transfer.
        new Thread(new VideoThumbnailTask(str3, context, valueHolder, externalFilesDir)).start();
        // The listener class depends on the observer's runtime type (string, collection, map or
        // other); an empty string, collection or map returns without attaching a listener.
        if (observer2 != null) {
            if (!((Object) observer2 instanceof String)) {
                if (observer2 instanceof Collection) {
                    if (((Collection) observer2).isEmpty()) {
                        return;
                    }
                    client = new CollectionUploadListener(observer2, this, observer2, valueHolder);
                } else if (observer2 instanceof Map) {
                    if (((Map) observer2).isEmpty()) {
                        return;
                    }
                    client = new VideoUploadListener(observer2, this, observer2, valueHolder);
                } else {
                    client = new UploadTransferListener(observer2, this, observer2, valueHolder);
                }
            } else if (!(((CharSequence) observer2).length() == 0)) {
                client = new UploadProgressListener(observer2, this, observer2, valueHolder);
            } else {
                return;
            }
            observer2.setTransferListener(client);
        }
    }

    public final void deleteVideos(ArrayList<String> vids) {
        IntrinsicsKt.checkParameterNotNull(vids, "vid");
        // The ids are wrapped in a request body; loading is posted on subscribe, success goes to
        // LiveDataConsumer3 and errors go to the delete LiveData.
        DeleteVideoBody body = new DeleteVideoBody(vids);
        Disposable subscribe = ApiRepository.INSTANCE.deleteVideo(body).doOnSubscribe(new DeleteLoadingConsumer<>(this)).subscribe(new LiveDataConsumer3(this), new MvvmErrorConsumer(getDeleteLiveData()));
        IntrinsicsKt.checkNotNullMessage(subscribe, "ApiRepository.deleteVide\u2026nsumer(delVideoLiveData))");
        addDisposable(subscribe);
    }

    public final MutableLiveData<Resource<Payload>> getDeleteLiveData() {
        return (MutableLiveData) this.deleteLiveData$delegate.getValue();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Listeners are removed from every kept observer before the list is cleared.
        for (TransferObserver observer : this.mObservers) {
            observer.cleanTransferListener();
        }
        this.mObservers.clear();
    }
}
