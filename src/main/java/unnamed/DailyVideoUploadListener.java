/*
 * Reacts to callbacks for one S3 transfer: callbacks for other transfer ids are ignored,
 * completion hands the object path to uploadRecord, and failures become error codes on the view
 * model's LiveData. errorPosted links onError and onStateChanged so that one failure is posted
 * once.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

/**
 * Watches the S3 upload of a daily video. Once it completes, "bucket/key" is saved as the daily
 * video; a failure posts 1304 and a cancel 1305 to the upload LiveData.
 */
public class DailyVideoUploadListener implements TransferListener {
    public final TransferObserver observer;
    public final VideoUploadViewModel viewModel;
    /**
     * Set by onError after it posts 1304 and cleared by the FAILED state that follows, which then
     * returns without posting again; a FAILED with no onError before it finds the flag false and
     * posts 1304 itself.
     */
    private boolean errorPosted;

    public DailyVideoUploadListener(TransferObserver observer, VideoUploadViewModel viewModel) {
        this.observer = observer;
        this.viewModel = viewModel;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        if (id != this.observer.getId()) {
            return;
        }
        if (state == TransferState.COMPLETED) {
            // Built from the observer's bucket and key, e.g. bucket "media" and key "v/1.mp4" give
            // "media/v/1.mp4".
            String url = this.observer.getBucket() + "/" + this.observer.getKey();
            Logger3.d("upload", "daily video url=" + url);
            this.viewModel.uploadRecord(url);
        } else if (state == TransferState.FAILED) {
            if (this.errorPosted) {
                this.errorPosted = false;
                return;
            }
            VideoUploadViewModel.postError(this.viewModel, this.viewModel.getLiveData(), ExceptionHandle.createApiException(1304));
        } else if (state == TransferState.CANCELED) {
            VideoUploadViewModel.postError(this.viewModel, this.viewModel.getLiveData(), ExceptionHandle.createApiException(1305));
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    @Override
    public void onError(int id, Exception ex) {
        if (id != this.observer.getId()) {
            return;
        }
        this.errorPosted = true;
        VideoUploadViewModel.postError(this.viewModel, this.viewModel.getLiveData(), ExceptionHandle.createApiException(1304));
    }
}
