/*
 * Reacts to S3 TransferUtility events for one transfer, whose observer it reads from a shared
 * holder at each event. On completion it passes the video url and the cover's location to the view
 * model; otherwise it posts an error to the upload live data.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

/**
 * Watches the cover image upload that UploadProgressListener starts after the video: once done,
 * the video url and the cover's "bucket/key" are saved; failures post 1304, a cancel 1305.
 */
public final class ProgressImageUploadListener implements TransferListener {
    public final UploadProgressListener listener;
    /**
     * Read anew at each state change; while it holds null, every change is ignored.
     */
    public final ValueHolder4 holder;
    public final String videoUrl;

    public ProgressImageUploadListener(UploadProgressListener listener, ValueHolder4 holder, String videoUrl) {
        this.listener = listener;
        this.holder = holder;
        this.videoUrl = videoUrl;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        TransferObserver observer = (TransferObserver) this.holder.value;
        // Events whose id is not the observed transfer's id are dropped.
        if (observer == null || id != observer.getId()) {
            return;
        }
        VideoUploadViewModel2 viewModel = this.listener.viewModel;
        // Only these three final states act; waiting or in-progress states fall through with no
        // effect.
        if (state == TransferState.COMPLETED) {
            // For example, bucket "media" and key "c/1.jpg" give "media/c/1.jpg".
            VideoUploadViewModel2.uploadVideo(viewModel, id, this.videoUrl, observer.getBucket() + "/" + observer.getKey());
        } else if (state == TransferState.FAILED) {
            VideoUploadViewModel2.postError(viewModel, viewModel.getUploadLiveData(), ExceptionHandle.createApiException(1304));
        } else if (state == TransferState.CANCELED) {
            VideoUploadViewModel2.postError(viewModel, viewModel.getUploadLiveData(), ExceptionHandle.createApiException(1305));
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    @Override
    public void onError(int id, Exception ex) {
        VideoUploadViewModel2 viewModel = this.listener.viewModel;
        // There is no id check here, unlike in onStateChanged, so an error reported for any id
        // posts 1304.
        VideoUploadViewModel2.postError(viewModel, viewModel.getUploadLiveData(), ExceptionHandle.createApiException(1304));
    }
}
