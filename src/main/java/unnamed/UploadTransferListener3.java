/*
 * Listens to one S3 transfer and ignores callbacks whose id differs from observer's. On completion
 * it writes bucket/key into the response's private image URL and posts the response. On failure it
 * posts API error 1304. The errorPosted flag, set by onError, makes the next FAILED state skip its
 * post, so onError followed by FAILED posts one error.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.seeme.model.AutoReplyResponse;

/**
 * AWS S3 的上传监听
 */
public final class UploadTransferListener3 implements TransferListener {
    public final TransferObserver uploadObserver;
    public final UploadViewModel viewModel;
    public final TransferObserver observer;
    public final AutoReplyResponse response;
    private boolean errorPosted;

    public UploadTransferListener3(TransferObserver uploadObserver, UploadViewModel viewModel, TransferObserver observer, AutoReplyResponse response) {
        this.uploadObserver = uploadObserver;
        this.viewModel = viewModel;
        this.observer = observer;
        this.response = response;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        IntrinsicsKt.checkParameterNotNull(state, "state");
        IntrinsicsKt.checkNotNullMessage(observer, "observer");
        if (id != observer.getId()) {
            return;
        }

        switch (state) {
            case COMPLETED: {
                // The value is a bare bucket/key path with no scheme or host; for example, bucket
                // "b" and key "k/1.jpg" give "b/k/1.jpg".
                String str = uploadObserver.getBucket() + "/" + uploadObserver.getKey();
                Logger3.i("  = " + str);
                response.privateImage.setImgUrl(str);
                viewModel.postResult(response);
                break;
            }
            case FAILED: {
                // onError already posted this failure, so the post is skipped and the flag is
                // cleared; a later failure will post again.
                if (errorPosted) {
                    errorPosted = false;
                    break;
                }
                UploadViewModel.postError(viewModel, viewModel.getUploadResult(), ExceptionHandle.createApiException(1304));
                break;
            }
            default: {
                Logger3.e("upload", String.valueOf(state));
            }
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // Multiplying by 100.0 makes the division floating point, so 512 of 2048 logs 25.0%. A
        // total of 0 logs NaN or Infinity rather than throwing.
        Logger3.d("id=" + id + " " + (bytesCurrent * 100.0 / bytesTotal) + "%");
    }

    @Override
    public void onError(int id, Exception ex) {
        IntrinsicsKt.checkParameterNotNull(ex, "ex");
        errorPosted = true;
        UploadViewModel.postError(viewModel, viewModel.getUploadResult(), ExceptionHandle.createApiException(1304));
        Logger3.i("upload video error ex=" + ex);
    }
}
