/*
 * S3 transfer listener that turns state changes of one upload into results on a video upload view
 * model. On each state change it reads the TransferObserver from the shared holder and ignores
 * events for other transfer ids. On completion it builds a bucket/key path and passes it, with the
 * request key, to uploadVideo. A failed or cancelled state, or a transfer error, instead posts an
 * error built from a fixed code to the model's upload LiveData; progress updates are ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import com.obnotro.seeme.model.UploadVideoResponse;

public final class UploadTransferListener7 implements TransferListener {
    public final UploadTransferListener listener;
    /**
     * Its value must hold the TransferObserver before the first state change, or the null check
     * below throws.
     */
    public final ValueHolder4 holder;
    /**
     * Passed unchanged to uploadVideo together with the completed path.
     */
    public final String requestKey;

    public UploadTransferListener7(UploadTransferListener listener, ValueHolder4 holder, String str) {
        this.listener = listener;
        this.holder = holder;
        this.requestKey = str;
    }

    @Override
    public void onStateChanged(int i, TransferState transferState) {
        TransferObserver transferObserver = (TransferObserver) this.holder.value;
        Intrinsics.checkNotNullExpressionValue(transferObserver, "imgob");
        // Events carrying another transfer's id are dropped, so this listener reacts only to the
        // observer in the holder.
        if (i == transferObserver.getId()) {
            if (transferState != null) {
                switch (transferState) {
                    case COMPLETED: {
                        StringBuilder sb = new StringBuilder();
                        TransferObserver transferObserver2 = (TransferObserver) this.holder.value;
                        // The path is bucket, a slash, then key. For example, bucket media and key
                        // v/1.mp4 give media/v/1.mp4. If the holder is null at this read, the text
                        // null goes into the path.
                        StringBuilder append = sb.append(transferObserver2 != null ? transferObserver2.getBucket() : null).append("/");
                        TransferObserver transferObserver3 = (TransferObserver) this.holder.value;
                        String sb2 = append.append(transferObserver3 != null ? transferObserver3.getKey() : null).toString();
                        Logger3.log("imgUrl= " + sb2);
                        VideoUploadViewModel2.uploadVideo(this.listener.viewModel, i, this.requestKey, sb2);
                        return;
                    }
                    case FAILED: {
                        VideoUploadViewModel2 videoUploadViewModel2 = this.listener.viewModel;
                        MutableLiveData<Resource<UploadVideoResponse>> uploadLiveData = videoUploadViewModel2.getUploadLiveData();
                        // FAILED posts code 1304, the same code onError posts, so observers of
                        // uploadLiveData cannot tell the two apart.
                        ResponseThrowable throwable = ExceptionHandle.createApiException(1304);
                        Intrinsics.checkNotNullExpressionValue(throwable, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
                        VideoUploadViewModel2.postError(videoUploadViewModel2, uploadLiveData, throwable);
                        return;
                    }
                    case CANCELED: {
                        VideoUploadViewModel2 videoUploadViewModel22 = this.listener.viewModel;
                        MutableLiveData<Resource<UploadVideoResponse>> uploadLiveData = videoUploadViewModel22.getUploadLiveData();
                        // A cancellation posts its own code, 1305.
                        ResponseThrowable throwable = ExceptionHandle.createApiException(1305);
                        Intrinsics.checkNotNullExpressionValue(throwable, "ExceptionHandle.createAp\u2026PLOAD_FILE_FAILED_CANCEL)");
                        VideoUploadViewModel2.postError(videoUploadViewModel22, uploadLiveData, throwable);
                        return;
                    }
                    // Any other state falls through to the log call below, as does a null state
                    // that skipped the switch.
                    default:
                        break;
                }
            }
            Logger3.logWithTag("upload", String.valueOf(transferState));
        }
    }

    @Override
    public void onError(int i, Exception exc) {
        // The transfer id is not checked here, so an error for any id posts to this view model.
        Intrinsics.checkParameterIsNotNull(exc, "ex");
        VideoUploadViewModel2 videoUploadViewModel2 = this.listener.viewModel;
        MutableLiveData<Resource<UploadVideoResponse>> uploadLiveData = videoUploadViewModel2.getUploadLiveData();
        ResponseThrowable throwable = ExceptionHandle.createApiException(1304);
        Intrinsics.checkNotNullExpressionValue(throwable, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
        VideoUploadViewModel2.postError(videoUploadViewModel2, uploadLiveData, throwable);
    }

    @Override
    public void onProgressChanged(int i, long j, long j2) {
    }
}
