/*
 * Watches an S3 transfer for a chat image and turns its outcome into view-model updates. When the
 * transfer whose id matches idObserver reaches COMPLETED, it joins keyObserver's bucket and key
 * into one string. It posts that string as a success on the chat view model's upload LiveData,
 * then sends it as an image-type chat message tagged with the same aid and timestamp. Any error
 * reported to the listener posts a failure built from code 1304 instead. Progress callbacks do
 * nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import com.obnotro.seeme.model.SendTextBean;
import com.obnotro.seeme.model.UploadVideoResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

public final class ChatImageUploadListener implements TransferListener {

    @Override
    public void onStateChanged(int id, TransferState state) {
        IntrinsicsKt.checkParameterNotNull(state, "state");
        TransferObserver observer = this.idObserver;
        Intrinsics.checkNotNullExpressionValue(observer, "observer");
        // Only this observer's id in the COMPLETED state acts; every other state, and any other
        // transfer id, falls through with no effect.
        if (id == observer.getId() && state == TransferState.COMPLETED) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.keyObserver.getBucket());
            sb.append("/");
            sb.append(this.keyObserver.getKey());
            // For example, bucket "media" and key "chat/a.jpg" give "media/chat/a.jpg", and that
            // same string is both the response url and the message body.
            String url = sb.toString();
            // The success carries the same timestamp as the message built below, so both can be
            // tied to one local send.
            ChatViewModel.accessPostSuccess(this.chatViewModel, this.chatViewModel.getUploadVideoLiveData(),
                    new UploadVideoResponse(this.timestamp, url, 3));
            SendTextBean bean = new SendTextBean();
            bean.msgBody = url;
            bean.msgType = ChatMessageType.Kind.IMAGE.getValue();
            bean.aid = this.aid;
            bean.timestamp = this.timestamp;
            // saveLocal is passed through unchanged from the constructor.
            this.chatViewModel.sendText(bean, this.saveLocal);
        }
    }

    @Override
    public void onProgressChanged(int id, long current, long total) {
    }

    /**
     * Unlike onStateChanged, the id is not compared here, so an error for any transfer this
     * listener is attached to posts a failure.
     */
    @Override
    public void onError(int id, Exception ex) {
        IntrinsicsKt.checkParameterNotNull(ex, "ex");
        ChatViewModel chatViewModel2 = this.chatViewModel;
        MutableLiveData<Resource<UploadVideoResponse>> uploadVideoLiveData = chatViewModel2.getUploadVideoLiveData();
        // The error response is built from the timestamp alone, without a url.
        UploadVideoResponse uploadVideoResponse = new UploadVideoResponse(this.timestamp);
        ResponseThrowable createApiException = ExceptionHandle.createApiException(1304);
        Intrinsics.checkNotNullExpressionValue(createApiException, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
        ChatViewModel.accessPostErrorWithData(chatViewModel2, uploadVideoLiveData, uploadVideoResponse, createApiException);
    }

    /**
     * keyObserver supplies the bucket and key for the url, while idObserver supplies the id that
     * events are matched against.
     */
    public ChatImageUploadListener(TransferObserver keyObserver, ChatViewModel chatViewModel, TransferObserver idObserver, long timestamp, String aid, boolean saveLocal) {
        this.keyObserver = keyObserver;
        this.chatViewModel = chatViewModel;
        this.idObserver = idObserver;
        this.timestamp = timestamp;
        this.aid = aid;
        this.saveLocal = saveLocal;
    }

    public final TransferObserver keyObserver;
    public final ChatViewModel chatViewModel;
    public final TransferObserver idObserver;
    public final long timestamp;
    public final String aid;
    public final boolean saveLocal;


}
