/*
 * Listens to one S3 transfer and turns its outcome into the upload view model's next step. When
 * the transfer matching the observer in observerHolder completes, it builds a bucket/key string
 * and passes it, with the id and file name, to VideoUploadViewModel2.uploadVideo. When the
 * transfer fails, is canceled or reports an error, an API exception is posted to the upload
 * LiveData. The holder is read at callback time, so its value must already hold the observer or
 * the non-null check throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import com.obnotro.seeme.model.UploadVideoResponse;

public final class UploadProgressListener2 implements TransferListener {
    public UploadProgressListener2(UploadProgressListener listener, ValueHolder4 observerHolder, String fileName) {
        this.listener = listener;
        this.observerHolder = observerHolder;
        this.fileName = fileName;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        TransferObserver observer = (TransferObserver) this.observerHolder.value;
        Intrinsics.checkNotNullExpressionValue(observer, "imgob");

        StringBuilder builder;
        // only react to the transfer held by observerHolder
        if (id != observer.getId()) {
            return;
        }
        // A null state skips the switch and goes straight to the log line.
        if (state != null) {
            TransferObserver current;
            switch (state) {
                case COMPLETED: {
                    builder = new StringBuilder();
                    current = (TransferObserver) this.observerHolder.value;
                    String part;
                    if (current != null) {
                        part = current.getBucket();
                    } else {
                        part = null;
                    }

                    // Example: bucket "media" and key "v/a.mp4" give "media/v/a.mp4"; a null
                    // observer at either read would put the text "null" in that place.
                    StringBuilder urlBuilder = builder.append(part).append("/");
                    current = (TransferObserver) this.observerHolder.value;
                    if (current != null) {
                        part = current.getKey();
                    } else {
                        part = null;
                    }

                    String url = urlBuilder.append(part).toString();
                    builder = new StringBuilder();
                    Logger3.debug(builder.append("imgUrl= ").append(url).toString());
                    // Only COMPLETED moves the upload forward, passing on the transfer id that
                    // matched the observer.
                    VideoUploadViewModel2.uploadVideo(this.listener.viewModel, id, this.fileName, url);
                    return;
                }
                case FAILED: {
                    VideoUploadViewModel2 viewModel = this.listener.viewModel;
                    MutableLiveData<Resource<UploadVideoResponse>> data = viewModel.getUploadLiveData();
                    // FAILED uses code 1304, the same code onError posts, so both paths look alike
                    // to observers of the LiveData.
                    ResponseThrowable throwable = ExceptionHandle.createApiException(1304);
                    Intrinsics.checkNotNullExpressionValue(throwable, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
                    VideoUploadViewModel2.postError(viewModel, data, throwable);
                    return;
                }
                case CANCELED: {
                    VideoUploadViewModel2 viewModel = this.listener.viewModel;
                    MutableLiveData<Resource<UploadVideoResponse>> data = viewModel.getUploadLiveData();
                    // CANCELED posts its own code, 1305, distinct from the failure code.
                    ResponseThrowable throwable = ExceptionHandle.createApiException(1305);
                    Intrinsics.checkNotNullExpressionValue(throwable, "ExceptionHandle.createAp\u2026PLOAD_FILE_FAILED_CANCEL)");
                    VideoUploadViewModel2.postError(viewModel, data, throwable);
                    return;
                }
                // Other states, such as in-progress or waiting, only reach the log below.
                default:
                    break;
            }
        }

        builder = new StringBuilder();
        // Logged under the tag "upload"; the appended empty string does not change the text.
        Logger3.log("upload", builder.append(String.valueOf(state)).append("").toString());
    }

    @Override
    public void onError(int id, Exception ex) {
        // Unlike onStateChanged there is no id check here, so an error reported for any transfer
        // id posts a failure.
        Intrinsics.checkParameterIsNotNull(ex, "ex");
        VideoUploadViewModel2 viewModel = this.listener.viewModel;
        MutableLiveData<Resource<UploadVideoResponse>> data = viewModel.getUploadLiveData();
        ResponseThrowable throwable = ExceptionHandle.createApiException(1304);
        Intrinsics.checkNotNullExpressionValue(throwable, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
        VideoUploadViewModel2.postError(viewModel, data, throwable);
    }

    /**
     * Progress is not reported; the byte counts are ignored.
     */
    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    public final UploadProgressListener listener;
    public final ValueHolder4 observerHolder;
    public final String fileName;
}
