/*
 * Turns events of an S3 video upload into posts on VideoUploadViewModel2's upload LiveData. State
 * changes are handled only for the transfer whose id matches idObserver. IN_PROGRESS posts a
 * status value, FAILED and CANCELED post errors with different codes, and other states are only
 * logged. On COMPLETED it forms a "bucket/key" url, then starts a second upload of the file whose
 * path is held in task. UploadTransferListener4 receives that url, and if the start throws,
 * uploadVideo is called with an empty string instead. onProgressChanged posts a percentage, and
 * onError posts a failure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import com.obnotro.seeme.model.UploadVideoResponse;

import java.io.File;

public final class VideoUploadListener implements TransferListener {

    @Override
    public void onStateChanged(int id, TransferState state) {
        IntrinsicsKt.checkParameterNotNull(state, "state");
        TransferObserver observer = this.idObserver;
        Intrinsics.checkNotNullExpressionValue(observer, "observer");
        // Events for other transfers sharing this listener are ignored here.
        if (id != observer.getId()) {
            // ignore
            return;
        }
        switch (state) {
            case COMPLETED: {
                StringBuilder sb = new StringBuilder();
                sb.append(this.keyObserver.getBucket());
                sb.append("/");
                sb.append(this.keyObserver.getKey());
                String url = sb.toString();
                // task.value must hold a String path, or this cast throws ClassCastException
                // before the try block is reached.
                Logger3.log("img= " + (String) task.value);
                try {
                    // The new observer is wrapped in a holder and handed, together with the video
                    // url, to UploadTransferListener4.
                    ValueHolder4<TransferObserver> imageTask = new ValueHolder4<>();
                    imageTask.value = S3Uploader.uploadVideo(new File((String) task.value));
                    imageTask.value.setTransferListener(
                            new UploadTransferListener4(this, imageTask, url));
                } catch (Exception ex) {
                    // If building or starting the second upload throws, the video url is still
                    // reported, with "" in place of the second url.
                    ex.printStackTrace();
                    // continue without the image url
                    VideoUploadViewModel2.uploadVideo(this.viewModel, id, url, "");
                }
                break;
            }
            case IN_PROGRESS: {
                // IN_PROGRESS posts the id with status 1, while byte-level progress below uses
                // status 2.
                VideoUploadViewModel2.postValue(
                        this.viewModel,
                        this.viewModel.getUploadLiveData(),
                        new UploadVideoResponse(id, 1)
                );
                break;
            }
            // FAILED uses code 1304, the same code as onError, so both paths post the same error.
            case FAILED:
                VideoUploadViewModel2 viewModel2 = this.viewModel;
                MutableLiveData<Resource<UploadVideoResponse>> uploadLiveData = viewModel2.getUploadLiveData();
                ResponseThrowable createApiException = ExceptionHandle.createApiException(1304);
                Intrinsics.checkNotNullExpressionValue(createApiException, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
                VideoUploadViewModel2.postError(viewModel2, uploadLiveData, createApiException);
                break;
            // CANCELED uses its own code, 1305, so a cancel can be told apart from a failure.
            case CANCELED:
                VideoUploadViewModel2 viewModel3 = this.viewModel;
                MutableLiveData<Resource<UploadVideoResponse>> uploadLiveData2 = viewModel3.getUploadLiveData();
                ResponseThrowable createApiException2 = ExceptionHandle.createApiException(1305);
                Intrinsics.checkNotNullExpressionValue(createApiException2, "ExceptionHandle.createAp\u2026PLOAD_FILE_FAILED_CANCEL)");
                VideoUploadViewModel2.postError(viewModel3, uploadLiveData2, createApiException2);
                break;
            default:
                // Any remaining state is only logged under the tag "upload", and nothing is
                // posted.
                Logger3.logWithTag("upload", String.valueOf(state));
                break;
        }
    }

    @Override
    public void onProgressChanged(int id, long current, long total) {
        // Skips the post when total is 0 or negative, which also avoids dividing by zero. For
        // example, 512 of 2048 bytes gives 51200 / 2048 = 25 percent, using integer division in
        // long.
        if (total > 0) {
            VideoUploadViewModel2.postValue(this.viewModel, this.viewModel.getUploadLiveData(), new UploadVideoResponse(id, 2, (current * 100) / total));
        }
    }

    @Override
    public void onError(int id, Exception ex) {
        // The id is not checked, so an error from any transfer this listener is attached to posts
        // the failure.
        IntrinsicsKt.checkParameterNotNull(ex, "ex");
        VideoUploadViewModel2 viewModel2 = this.viewModel;
        MutableLiveData<Resource<UploadVideoResponse>> uploadLiveData = viewModel2.getUploadLiveData();
        ResponseThrowable createApiException = ExceptionHandle.createApiException(1304);
        Intrinsics.checkNotNullExpressionValue(createApiException, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
        VideoUploadViewModel2.postError(viewModel2, uploadLiveData, createApiException);
    }

    /**
     * @param viewModel video upload view model
     * @param task      holds the local file path to upload after the video
     */
    public VideoUploadListener(TransferObserver keyObserver, VideoUploadViewModel2 viewModel, TransferObserver idObserver, ValueHolder4 task) {
        this.keyObserver = keyObserver;
        this.viewModel = viewModel;
        this.idObserver = idObserver;
        this.task = task;
    }

    /**
     * Supplies the bucket and key for the url.
     */
    public final TransferObserver keyObserver;
    public final VideoUploadViewModel2 viewModel;
    /**
     * Supplies the id that state changes are matched against.
     */
    public final TransferObserver idObserver;
    /**
     * Holds the path of the file uploaded after the video completes.
     */
    public final ValueHolder4 task;
}
