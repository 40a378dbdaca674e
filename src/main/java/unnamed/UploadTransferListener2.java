/*
 * Forwards S3 TransferUtility events for one upload to the view model held by the UploadTask. The
 * observer in the shared ValueHolder4 is read on each state change, and its id filters events.
 * Completion starts the video upload call, while failure, cancellation and errors post an API
 * exception.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

/*
 * 视频上传 AWS（S3）TransferListener：状态与错误回调。
 * */
public final class UploadTransferListener2 implements TransferListener {
    public final UploadTask task;
    public final ValueHolder4 request;
    public final String uploadName;

    public UploadTransferListener2(UploadTask task, ValueHolder4 request, String uploadName) {
        this.task = task;
        this.request = request;
        this.uploadName = uploadName;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        TransferObserver imgob = (TransferObserver)this.request.value;
        IntrinsicsKt.checkNotNullMessage(imgob, "imgob");
        // Events for other transfer ids are ignored.
        if (id != imgob.getId()) {
        } else {
            if (state != null) {
                switch (state) {
                    case COMPLETED:
                        TransferObserver bucketObserver = (TransferObserver)this.request.value;
                        String bucketPart = bucketObserver != null ? bucketObserver.getBucket() : null;
                        TransferObserver keyObserver = (TransferObserver)this.request.value;
                        // Bucket and key are joined by a slash: bucket "media" with key "v/1.mp4"
                        // gives "media/v/1.mp4", which is logged and passed on.
                        String s3Url = bucketPart + "/" + (keyObserver != null ? keyObserver.getKey() : null);
                        Logger3.log("imgUrl= " + s3Url);
                       // 上传成功后由本类调用视频上传接口
                        VideoUploadViewModel2.uploadVideo(this.task.this$0, id, this.uploadName, s3Url);
                        return;
                    case FAILED:
                        // FAILED and CANCELED post different codes, 1304 and 1305, so observers of
                        // the upload LiveData can tell them apart.
                        VideoUploadViewModel2.postError(this.task.this$0, this.task.this$0.getUploadLiveData(), ExceptionHandle.createApiException(1304));
                        return;
                    case CANCELED:
                        VideoUploadViewModel2.postError(this.task.this$0, this.task.this$0.getUploadLiveData(), ExceptionHandle.createApiException(1305));
                        return;
                }
            }

            // Other states and a null state are only logged under the "upload" tag.
            Logger3.logTagged("upload", String.valueOf(state));
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    @Override
    public void onError(int id, Exception ex) {
        IntrinsicsKt.checkParameterNotNull(ex, "ex");
        // Errors reuse the FAILED code 1304 and, unlike state changes, are not filtered by
        // transfer id.
        VideoUploadViewModel2.postError(this.task.this$0, this.task.this$0.getUploadLiveData(), ExceptionHandle.createApiException(1304));
    }
}
