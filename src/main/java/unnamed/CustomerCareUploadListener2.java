/*
 * Listens to one S3 transfer of a customer-care upload and turns its outcome into view model
 * updates. When the watched transfer reaches COMPLETED, it builds a "bucket/key" address, posts a
 * success response with that address to the view model's upload live data, and sends a chat
 * message carrying the address. A failure posts an error response with API exception 1304 instead.
 * The timestamp passed at construction is reused in the response and the message, so both refer to
 * the same upload.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.seeme.model.SendTextBean;
import com.obnotro.seeme.model.UploadVideoResponse;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareViewModel;

public final class CustomerCareUploadListener2 implements TransferListener {
    /**
     * Supplies the bucket and key of the uploaded object; the id check uses observer, not this
     * field.
     */
    public final TransferObserver uploadObserver;
    public final CustomerCareViewModel viewModel;
    public final TransferObserver observer;
    public final long timestamp;
    public final String accountId;

    @Override
    public void onStateChanged(int id, TransferState state) {
        IntrinsicsKt.checkParameterNotNull(state, "state");
        Intrinsics.checkNotNullExpressionValue(this.observer, "observer");
        // Only completion of the transfer with the watched id acts; every other id or state,
        // FAILED included, does nothing here.
        if (id == this.observer.getId() &&
                state == TransferState.COMPLETED) {
            StringBuilder bucketKey = new StringBuilder()
                    .append(this.uploadObserver.getBucket())
                    .append('/');
            // With bucket "media" and key "a/b.jpg" the address is "media/a/b.jpg".
            String url = bucketKey.append(this.uploadObserver.getKey()).toString();
            // Status 3 is posted on the success path; the message is sent only after this post.
            CustomerCareViewModel.postResult(this.viewModel,
                    this.viewModel.getUploadVideoLiveData(),
                    new UploadVideoResponse(this.timestamp, url, 3));
            SendTextBean sendTextBean = new SendTextBean();
            sendTextBean.msgBody = url;
            // The message body is the address and its type is the IMAGE kind's value.
            sendTextBean.msgType = ChatMessageType.Kind.IMAGE.getValue();
            sendTextBean.aid = this.accountId;
            sendTextBean.timestamp = this.timestamp;
            this.viewModel.sendMessage(sendTextBean);
        }
    }

    /**
     * Progress is not reported.
     */
    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    @Override
    public void onError(int id, Exception ex) {
        IntrinsicsKt.checkParameterNotNull(ex, "ex");
        // The error response carries only the timestamp, with no address, alongside an API
        // exception built from code 1304.
        CustomerCareViewModel.postFailure(this.viewModel,
                this.viewModel.getUploadVideoLiveData(),
                new UploadVideoResponse(this.timestamp),
                ExceptionHandle.createApiException(1304));
    }

    public CustomerCareUploadListener2(TransferObserver uploadObserver, CustomerCareViewModel viewModel, TransferObserver observer, long timestamp, String accountId) {
        this.uploadObserver = uploadObserver;
        this.viewModel = viewModel;
        this.observer = observer;
        this.timestamp = timestamp;
        this.accountId = accountId;
    }
}
