/*
 * Reacts to a transfer utility upload for the chat: when the watched transfer completes it posts
 * success to the view model's upload live data and sends a chat message whose body is the uploaded
 * object's path, and on error it posts a failure for the same timestamp.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.seeme.model.SendTextBean;
import com.obnotro.seeme.model.UploadVideoResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

public final class UploadTransferListener6 implements TransferListener {
    /**
     * Supplies the bucket and key of the uploaded object, while idObserver's id decides which
     * transfer's events count.
     */
    public final TransferObserver uploadObserver;
    public final ChatViewModel viewModel;
    public final TransferObserver idObserver;
    public final long timestamp;
    public final String accountId;
    public final boolean sendFlag;

    public UploadTransferListener6(TransferObserver uploadObserver, ChatViewModel viewModel, TransferObserver observer, long timestamp, String accountId, boolean sendFlag) {
        this.uploadObserver = uploadObserver;
        this.viewModel = viewModel;
        idObserver = observer;
        this.timestamp = timestamp;
        this.accountId = accountId;
        this.sendFlag = sendFlag;
    }

    @Override
    public void onStateChanged(int objectId, TransferState transferState) {
        // Other ids and other states, including in-progress and failed, are ignored here.
        if (objectId == idObserver.getId() && transferState == TransferState.COMPLETED) {
            // A bucket "b" and key "k/x.jpg" give "b/k/x.jpg", used both in the live data response
            // and as the message body.
            String path = uploadObserver.getBucket() + "/" + uploadObserver.getKey();
            
            ChatViewModel.accessPostSuccess(viewModel, viewModel.getUploadVideoLiveData(), new UploadVideoResponse(timestamp, path, 3));
            SendTextBean sendTextBean = new SendTextBean();
            sendTextBean.msgBody = path;
            // Sent as an image message carrying the same timestamp as the live data entry, so both
            // refer to one upload.
            sendTextBean.msgType = ChatMessageType.Kind.IMAGE.getValue();
            sendTextBean.aid = accountId;
            sendTextBean.timestamp = timestamp;
            viewModel.sendText(sendTextBean, sendFlag);
        }
    }

    @Override
    public void onProgressChanged(int objectId, long bytesCurrent, long bytesTotal) {
    }

    @Override
    public void onError(int objectId, Exception exception) {
        // Ignores objectId, so an error for any transfer reported to this listener posts a failure
        // carrying only the timestamp.
        ChatViewModel.accessPostErrorWithData(viewModel, viewModel.getUploadVideoLiveData(), new UploadVideoResponse(timestamp), ExceptionHandle.createApiException(1304));
    }
}
