/*
 * Reports S3 transfer events for one customer-care upload to the view model's upload LiveData.
 * Only state changes whose id matches idObserver are handled. Completion posts a status-3 result
 * and sends the uploaded path as a message, and progress posts status 1. Failure and cancel post
 * errors. onError and a following FAILED state share the errorPosted flag so that a single failure
 * produces one error post.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.seeme.model.UploadVideoResponse;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareViewModel;

public final class CustomerUploadListener implements TransferListener {
    public final TransferObserver uploadObserver;

    public final CustomerCareViewModel viewModel;
    public final TransferObserver idObserver;
    public final long timestamp;
    public final String accountId;
    /**
     * Set by onError and cleared by the next FAILED state, which then posts nothing.
     */
    private boolean errorPosted;

    public CustomerUploadListener(TransferObserver uploadObserver, CustomerCareViewModel viewModel,
                           TransferObserver idObserver, long timestamp, String accountId) {
        this.uploadObserver = uploadObserver;
        this.viewModel = viewModel;
        this.idObserver = idObserver;
        this.timestamp = timestamp;
        this.accountId = accountId;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        // Events for any other transfer id are ignored.
        if (id != idObserver.getId()) {
            return;
        }
        switch (state) {
            case COMPLETED: {
                // Bucket and key are joined by a slash with no scheme or host, e.g. bucket "b" and
                // key "v/1.mp4" give "b/v/1.mp4".
                String image_url = uploadObserver.getBucket() + "/" + uploadObserver.getKey();
                Logger3.log("  = " + image_url);
                // 3: upload completed
                CustomerCareViewModel.postResult(viewModel, viewModel.getUploadVideoLiveData(),
                        new UploadVideoResponse(timestamp, image_url, 3));
                // Sent after the result is posted, reusing the same path and the timestamp carried
                // by that result.
                CustomerCareViewModel.sendTextStatic(viewModel, image_url, timestamp, accountId);

                break;
            }
            // This result carries the message timestamp.
            case IN_PROGRESS: {
                // 1: upload in progress
                CustomerCareViewModel.postResult(viewModel, viewModel.getUploadVideoLiveData(),
                        new UploadVideoResponse(timestamp, null, 1));
                break;
            }
            case FAILED: {
                // onError already posted code 1304 for this failure, so this FAILED state is
                // swallowed and the flag is reset, leaving a later failure to post normally.
                if (errorPosted) {
                    errorPosted = false;
                    break;
                }
                // 1304: upload failed in the SDK
                CustomerCareViewModel.postError(viewModel, viewModel.getUploadVideoLiveData(),
                        ExceptionHandle.createApiException(1304));
                break;
            }
            case CANCELED: {
                // 1305: upload canceled
                CustomerCareViewModel.postError(viewModel, viewModel.getUploadVideoLiveData(),
                        ExceptionHandle.createApiException(1305));
                break;
            }
            default:
                // Remaining states, such as waiting or paused, are only logged.
                Logger3.logWithTag("upload", String.valueOf(state));
                break;
        }


    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // Floating-point division, e.g. 512 of 2048 bytes logs 25.0%; a zero total logs NaN or
        // Infinity instead of throwing.
        Logger3.d("id=" + id + " " + bytesCurrent * 100.0 / bytesTotal + "%");
    }


    @Override
    public void onError(int id, Exception ex) {
        // Set before posting so that a FAILED state arriving afterwards is not reported a second
        // time.
        errorPosted = true;
        // 1304: upload failed in the SDK
        CustomerCareViewModel.postFailure(viewModel, viewModel.getUploadVideoLiveData(),
                new UploadVideoResponse(timestamp), ExceptionHandle.createApiException(1304));

        Logger3.log("upload video error ex=" + ex);
    }
}
