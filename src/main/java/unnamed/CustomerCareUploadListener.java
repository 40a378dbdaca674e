/*
 * Tracks one S3 upload through the TransferUtility TransferListener callbacks and reports its
 * progress into the CustomerCareViewModel's upload-video LiveData. State changes post an
 * in-progress result, a completed result, or an error. A completed upload also sends a message
 * carrying the uploaded object's key, size and tag. Errors reported through onError are posted as
 * failures that still carry the upload size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.obnotro.seeme.http.exception.ResponseThrowable;
import com.obnotro.seeme.model.UploadVideoResponse;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareViewModel;

public final class CustomerCareUploadListener implements TransferListener {
   /**
    * Used only to read the bucket and key once the upload completes. Matching of state events is
    * done against $idObserver.
    */
   public final TransferObserver $uploadObserver;
   public final CustomerCareViewModel $viewModel;
   public final TransferObserver $idObserver;
   public final long $uploadSize;
   public final String $uploadTag;

   public CustomerCareUploadListener(TransferObserver uploadObserver, CustomerCareViewModel viewModel, TransferObserver idObserver, long uploadSize, String uploadTag) {
      super();
      this.$uploadObserver = uploadObserver;
      this.$viewModel = viewModel;
      this.$idObserver = idObserver;
      this.$uploadSize = uploadSize;
      this.$uploadTag = uploadTag;
   }

   @Override
   public void onStateChanged(int id, TransferState state) {
      Intrinsics.checkParameterIsNotNull(state, "state");
      TransferObserver observer = this.$idObserver;
      Intrinsics.checkExpressionValueIsNotNull(observer, "observer");
      // Events for any transfer id other than $idObserver's are ignored. This keeps the listener
      // from reacting to other uploads.
      if(id != observer.getId()) {
         return;
      }
      switch(state) {
      case IN_PROGRESS:
         CustomerCareViewModel.postResult(this.$viewModel, this.$viewModel.getUploadVideoLiveData(), new UploadVideoResponse(this.$uploadSize, null, 1));
         break;
      case COMPLETED: {
         // Joins bucket and key with a slash. For example, bucket "b" and key "v/1.mp4" give
         // "b/v/1.mp4". The same string is posted to the LiveData and then sent as the message
         // text.
         String key = this.$uploadObserver.getBucket() + "/" + this.$uploadObserver.getKey();
         Logger3.i("  = " + key);
         CustomerCareViewModel.postResult(this.$viewModel, this.$viewModel.getUploadVideoLiveData(), new UploadVideoResponse(this.$uploadSize, key, 3));
         CustomerCareViewModel.sendTextStatic(this.$viewModel, key, this.$uploadSize, this.$uploadTag);
         break;
      }
      // CANCELED and FAILED both post an error with no response object. They differ only in the
      // API exception code, 1305 versus 1304.
      case CANCELED: {
         MutableLiveData<Resource<UploadVideoResponse>> data = this.$viewModel.getUploadVideoLiveData();
         ResponseThrowable throwable = ExceptionHandle.createApiException(1305);
         Intrinsics.checkExpressionValueIsNotNull(throwable, "ExceptionHandle.createAp\u2026PLOAD_FILE_FAILED_CANCEL)");
         CustomerCareViewModel.postError(this.$viewModel, data, throwable);
         break;
      }
      case FAILED: {
         MutableLiveData<Resource<UploadVideoResponse>> data = this.$viewModel.getUploadVideoLiveData();
         ResponseThrowable throwable = ExceptionHandle.createApiException(1304);
         Intrinsics.checkExpressionValueIsNotNull(throwable, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
         CustomerCareViewModel.postError(this.$viewModel, data, throwable);
         break;
      }
      // Any other state is only logged as a warning and leaves the LiveData unchanged.
      default:
         Logger3.w("upload", String.valueOf(state));
      }

   }

   @Override
   public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
      // Computes the percentage in double arithmetic: 512 of 2048 bytes logs 25.0%. If bytesTotal
      // is 0, the result is NaN or Infinity rather than an exception.
      Logger3.d("id=" + id + " " + (double)100 * (double)bytesCurrent / (double)bytesTotal + '%');
   }

   @Override
   public void onError(int id, Exception ex) {
      Intrinsics.checkParameterIsNotNull(ex, "ex");
      MutableLiveData<Resource<UploadVideoResponse>> data = this.$viewModel.getUploadVideoLiveData();
      // Unlike the FAILED state, this uses postFailure, which also carries a response holding the
      // upload size, together with code 1304.
      UploadVideoResponse response = new UploadVideoResponse(this.$uploadSize);
      ResponseThrowable throwable = ExceptionHandle.createApiException(1304);
      Intrinsics.checkExpressionValueIsNotNull(throwable, "ExceptionHandle.createAp\u2026r.UPLOAD_FILE_FAILED_SDK)");
      CustomerCareViewModel.postFailure(this.$viewModel, data, response, throwable);
      Logger3.i("upload video error ex=" + ex);
   }
}
