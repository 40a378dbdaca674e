/*
 * Relays upload callbacks from the transfer service into the view model's upload LiveData. State
 * changes are handled only for idObserver's id. Cancel and failure post errors, and progress posts
 * a status update. On completion the listener builds observer's bucket/key path and starts a
 * second upload of the file path in fileHolder, whose listener receives that path. Byte progress
 * is posted as a percentage, and transfer errors post the failure code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import com.obnotro.seeme.model.UploadVideoResponse;

import java.io.File;

public final class UploadProgressListener implements TransferListener {
   /**
    * observer supplies the bucket and key for the completed path, while idObserver supplies the id
    * that filters state events.
    */
   public final TransferObserver observer;
   public final VideoUploadViewModel2 viewModel;
   public final TransferObserver idObserver;
   public final ValueHolder4 fileHolder;

   public UploadProgressListener(TransferObserver observer, VideoUploadViewModel2 viewModel, TransferObserver idObserver, ValueHolder4 fileHolder) {
      this.observer = observer;
      this.viewModel = viewModel;
      this.idObserver = idObserver;
      this.fileHolder = fileHolder;
   }

   @Override
   public void onStateChanged(final int id, TransferState state) {
      Intrinsics.checkParameterIsNotNull(state, "state");
      TransferObserver transferObserver = this.idObserver;
      Intrinsics.checkExpressionValueIsNotNull(transferObserver, "observer");
      if(id == transferObserver.getId()) {
         // States map to 3 completed, 2 in progress, 1 failed and 0 canceled; any other state
         // becomes -1 and is only logged.
         switch(TransferState.COMPLETED == state?3:(TransferState.IN_PROGRESS == state?2:(TransferState.FAILED == state?1:(TransferState.CANCELED == state?0:-1)))) {
         case 0:
            VideoUploadViewModel2 cancelViewModel = this.viewModel;
            MutableLiveData<Resource<UploadVideoResponse>> cancelLiveData = cancelViewModel.getUploadLiveData();
            // Cancellation posts code 1305, distinct from the 1304 used for failures and onError.
            ResponseThrowable cancelThrowable = ExceptionHandle.createApiException(1305);
            Intrinsics.checkExpressionValueIsNotNull(cancelThrowable, "ExceptionHandle.createAp…PLOAD_FILE_FAILED_CANCEL)");
            VideoUploadViewModel2.postError(cancelViewModel, cancelLiveData, cancelThrowable);
            break;
         case 1:
            VideoUploadViewModel2 failedViewModel = this.viewModel;
            MutableLiveData<Resource<UploadVideoResponse>> failedLiveData = failedViewModel.getUploadLiveData();
            ResponseThrowable failedThrowable = ExceptionHandle.createApiException(1304);
            Intrinsics.checkExpressionValueIsNotNull(failedThrowable, "ExceptionHandle.createAp…r.UPLOAD_FILE_FAILED_SDK)");
            VideoUploadViewModel2.postError(failedViewModel, failedLiveData, failedThrowable);
            break;
         case 2:
            VideoUploadViewModel2 progressViewModel = this.viewModel;
            // Status 1 marks a running transfer; byte percentages use status 2 in
            // onProgressChanged.
            VideoUploadViewModel2.postValue(progressViewModel, progressViewModel.getUploadLiveData(), new UploadVideoResponse(id, 1));
            break;
         case 3:
            // Example: bucket media and key v/1.mp4 give the path media/v/1.mp4.
            final String url = this.observer.getBucket() + '/' + this.observer.getKey();
            Logger3.debug("img= " + (String) this.fileHolder.value);
            try {
               // Upload the file held by fileHolder, then hand the result to ImageUploadListener
               ValueHolder4 uploadHolder = new ValueHolder4<>();
               uploadHolder.value = S3Uploader.uploadVideo(new File((String) this.fileHolder.value));
               ((TransferObserver) uploadHolder.value).setTransferListener(new ProgressImageUploadListener(this, uploadHolder, url));
            } catch (Exception e) {
               e.printStackTrace();
               // If starting the second upload throws, the view model gets the completed path with
               // an empty third argument right away.
               VideoUploadViewModel2.uploadVideo(this.viewModel, id, url, "");
            }
            break;
         default:
            Logger3.log("upload", String.valueOf(state));
         }

      }
   }

   @Override
   public void onProgressChanged(final int id, long bytesCurrent, final long bytesTotal) {
      // A zero or negative total is skipped, which also keeps the division below from dividing by
      // zero.
      if(bytesTotal > 0L) {
         VideoUploadViewModel2 progressViewModel = this.viewModel;
         // Integer percentage: 512 of 2048 bytes gives 51200 / 2048 = 25, and truncation makes
         // 2047 of 2048 give 99.
         VideoUploadViewModel2.postValue(progressViewModel, progressViewModel.getUploadLiveData(), new UploadVideoResponse(id, 2, bytesCurrent * 100 / bytesTotal));
      }
   }

   @Override
   public void onError(int id, Exception ex) {
      // The exception itself is not passed on; every error here posts code 1304 to the upload
      // LiveData.
      Intrinsics.checkParameterIsNotNull(ex, "ex");
      VideoUploadViewModel2 errorViewModel = this.viewModel;
      MutableLiveData<Resource<UploadVideoResponse>> errorLiveData = errorViewModel.getUploadLiveData();
      ResponseThrowable errorThrowable = ExceptionHandle.createApiException(1304);
      Intrinsics.checkExpressionValueIsNotNull(errorThrowable, "ExceptionHandle.createAp…r.UPLOAD_FILE_FAILED_SDK)");
      VideoUploadViewModel2.postError(errorViewModel, errorLiveData, errorThrowable);
   }
}
