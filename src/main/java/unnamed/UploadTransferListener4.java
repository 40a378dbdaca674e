/*
 * Watches one S3 transfer whose observer sits in imgob and reports its outcome to the video upload
 * view model. State changes for other transfer ids are ignored; canceled and failed states, and
 * any onError call, post an error to the upload LiveData, while completion builds a bucket/key
 * address and hands it with the transfer id and finalFile111 to uploadVideo. Other states are only
 * logged, and progress is ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import com.obnotro.seeme.model.UploadVideoResponse;

public final class UploadTransferListener4 implements TransferListener {
   public final ValueHolder4 imgob;
   public final String finalFile111;
   public final VideoUploadListener videoUploadListener;

   @Override
   public void onStateChanged(int id, TransferState state) {
      // The observer is read from the holder on each callback; the null check throws if it has not
      // been set yet.
      TransferObserver imgob = (TransferObserver) this.imgob.value;
      Intrinsics.checkNotNullExpressionValue(imgob, "imgob");
      // Only callbacks for the transfer held in imgob are handled; others fall through silently.
      if(id == imgob.getId()) {
         if(state != null) {
            switch (state) {
               case CANCELED: {
                  VideoUploadViewModel2 viewModel = this.videoUploadListener.viewModel;
                  MutableLiveData<Resource<UploadVideoResponse>> uploadLiveData = viewModel.getUploadLiveData();
                  // Cancellation posts code 1305, while failure below and onError post 1304, so
                  // the two cases can be told apart downstream.
                  ResponseThrowable throwable = ExceptionHandle.createApiException(1305);
                  Intrinsics.checkNotNullExpressionValue(throwable, "ExceptionHandle.createAp\u2026PLOAD_FILE_FAILED_CANCEL)");
                  VideoUploadViewModel2.postError(viewModel, uploadLiveData, throwable);
                  return;
               }
               case FAILED: {
                  VideoUploadViewModel2 viewModel = this.videoUploadListener.viewModel;
                  MutableLiveData<Resource<UploadVideoResponse>> uploadLiveData = viewModel.getUploadLiveData();
                  ResponseThrowable throwable = ExceptionHandle.createApiException(1304);
                  Intrinsics.checkNotNullExpressionValue(throwable, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
                  VideoUploadViewModel2.postError(viewModel, uploadLiveData, throwable);
                  return;
               }
               case COMPLETED: {
                  StringBuilder builder = new StringBuilder();
                  TransferObserver bucketObserver = (TransferObserver) this.imgob.value;
                  // The address is bucket, slash, key, e.g. bucket b and key v.mp4 give b/v.mp4; a
                  // missing observer adds the text null instead.
                  StringBuilder urlBuilder = builder.append(bucketObserver != null ? bucketObserver.getBucket()
                        : null).append("/");
                  TransferObserver keyObserver = (TransferObserver) this.imgob.value;
                  String url = urlBuilder.append(keyObserver != null ? keyObserver.getKey() : null).toString();
                  Logger3.log("imgUrl= " + url);
                  // The transfer id, the file passed at construction and the built address go to
                  // uploadVideo, which finishes the upload step.
                  VideoUploadViewModel2.uploadVideo(this.videoUploadListener.viewModel, id, this.finalFile111, url);
                  return;
               }
               default:
                  break;
            }
         }

         // States other than canceled, failed and completed, and a null state, are only logged
         // under the upload tag.
         Logger3.logWithTag("upload", String.valueOf(state));
      }
   }

   @Override
   public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
   }

   @Override
   public void onError(int id, Exception ex) {
      // Kotlin's parameter check throws if ex is null before anything is posted.
      Intrinsics.checkParameterIsNotNull(ex, "ex");
      // Unlike onStateChanged, this does not compare the id with the held transfer, so any
      // reported error posts the 1304 failure.
      VideoUploadViewModel2 viewModel = this.videoUploadListener.viewModel;
      MutableLiveData<Resource<UploadVideoResponse>> uploadLiveData = viewModel.getUploadLiveData();
      ResponseThrowable throwable = ExceptionHandle.createApiException(1304);
      Intrinsics.checkNotNullExpressionValue(throwable, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
      VideoUploadViewModel2.postError(viewModel, uploadLiveData, throwable);
   }

   public UploadTransferListener4(VideoUploadListener videoUploadListener, ValueHolder4 imgob, String finalFile111) {
      this.videoUploadListener = videoUploadListener;
      this.imgob = imgob;
      this.finalFile111 = finalFile111;
   }
}
