/*
 * Reacts to transfer events for one upload: only a COMPLETED state whose id matches the observed
 * transfer posts the result and sends the message, other states and progress are ignored, and an
 * error posts a failure for the stored timestamp.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.seeme.model.UploadVideoResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

/**
 * Listener for a chat video upload. When it completes, the upload result is posted and the video
 * URL is sent as a video message; a failure is posted against the message's timestamp.
 */
public final class FileUploadListener implements TransferListener {
    public final TransferObserver uploadObserver;
    public final ChatViewModel viewModel;
    public final TransferObserver observer;
    public final long timestamp;
    public final String aid;
    public final boolean sendToUser;

    public FileUploadListener(TransferObserver uploadObserver, ChatViewModel viewModel, TransferObserver observer, long timestamp, String aid, boolean sendToUser) {
        this.uploadObserver = uploadObserver;
        this.viewModel = viewModel;
        this.observer = observer;
        this.timestamp = timestamp;
        this.aid = aid;
        this.sendToUser = sendToUser;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        if (id == observer.getId() && state == TransferState.COMPLETED) {
            // The URL is the upload's bucket and key joined by a slash: bucket "b" and key "k"
            // give "b/k".
            String url = uploadObserver.getBucket() + "/" + uploadObserver.getKey();
            // The result is posted before the video message is sent; both carry the timestamp
            // given at construction.
            ChatViewModel.accessPostSuccess(viewModel, viewModel.getUploadVideoLiveData(), new UploadVideoResponse(timestamp, url, 3));
            ChatViewModel.accessSendVideoMsg(viewModel, url, timestamp, aid, sendToUser);
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    /**
     * Posts a response that holds only the timestamp, paired with an API exception, to the same
     * upload LiveData that receives successes.
     */
    @Override
    public void onError(int id, Exception ex) {
        // 1304: upload failed in the SDK
        ChatViewModel.accessPostErrorWithData(viewModel, viewModel.getUploadVideoLiveData(),
                new UploadVideoResponse(timestamp), ExceptionHandle.createApiException(1304));
    }
}
