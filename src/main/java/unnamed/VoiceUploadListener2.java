/*
 * Listens to one S3 transfer of a voice message upload and turns its outcome into chat view model
 * updates. When the watched transfer reaches COMPLETED, it builds a "bucket/key" address, posts a
 * success response with it to the upload live data, and sends a VOICE message carrying the address
 * and a VoiceMsgInfo built from the stored voice info string. A failure posts an error response
 * with API exception 1304. The constructor's timestamp ties the response and the message to the
 * same upload.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.seeme.model.SendTextBean;
import com.obnotro.seeme.model.UploadVideoResponse;
import com.obnotro.seeme.model.VoiceMsgInfo;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

public final class VoiceUploadListener2 implements TransferListener {
    /**
     * Supplies the bucket and key of the uploaded object, while the id check uses observer.
     */
    public final TransferObserver uploadObserver;
    public final ChatViewModel viewModel;
    public final TransferObserver observer;
    public final long timestamp;
    public final String accountId;
    /**
     * Turned into a VoiceMsgInfo only when the upload completes.
     */
    public final String voiceInfo;

    @Override
    public void onStateChanged(int id, TransferState state) {
        IntrinsicsKt.checkParameterNotNull(state, "state");
        Intrinsics.checkNotNullExpressionValue(this.observer, "observer");
        // Only completion of the transfer with the watched id acts; every other id or state,
        // FAILED included, is ignored here.
        if (id == this.observer.getId() &&
                state == TransferState.COMPLETED) {
            StringBuilder bucketKey = new StringBuilder().append(this.uploadObserver.getBucket()).append('/');
            // With bucket "voice" and key "x.aac" the address is "voice/x.aac".
            String url = bucketKey.append(this.uploadObserver.getKey()).toString();
            // Status 3 is posted before the message is sent.
            ChatViewModel.accessPostSuccess(this.viewModel,
                    this.viewModel.getUploadVideoLiveData(),
                    new UploadVideoResponse(this.timestamp, url, 3));
            SendTextBean sendTextBean = new SendTextBean();
            sendTextBean.msgBody = url;
            sendTextBean.aid = this.accountId;
            sendTextBean.timestamp = this.timestamp;
            sendTextBean.msgType = ChatMessageType.Kind.VOICE.getValue();
            sendTextBean.msgInfo = new VoiceMsgInfo(this.voiceInfo);
            // Sent through sendText with false as its second argument.
            this.viewModel.sendText(sendTextBean, false);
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
        // The error response carries only the timestamp, with no address, together with an API
        // exception built from code 1304.
        ChatViewModel.accessPostErrorWithData(this.viewModel,
                this.viewModel.getUploadVideoLiveData(),
                new UploadVideoResponse(this.timestamp),
                ExceptionHandle.createApiException(1304));
    }

    public VoiceUploadListener2(TransferObserver uploadObserver, ChatViewModel viewModel, TransferObserver observer, long timestamp, String accountId, String voiceInfo) {
        this.uploadObserver = uploadObserver;
        this.viewModel = viewModel;
        this.observer = observer;
        this.timestamp = timestamp;
        this.accountId = accountId;
        this.voiceInfo = voiceInfo;
    }
}
