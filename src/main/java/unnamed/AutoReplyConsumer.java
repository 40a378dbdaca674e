/*
 * Forwards each AutoReplyResponse from an RxJava stream into UploadViewModel.postResponse,
 * together with the LiveData of that same model, so every emission turns into a LiveData update
 * for the upload screen's observers.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.AutoReplyResponse;
import io.reactivex.functions.Consumer;

public final class AutoReplyConsumer<T> implements Consumer<AutoReplyResponse> {
   public final UploadViewModel viewModel;

   @Override
   public final void accept(AutoReplyResponse response) {
      UploadViewModel model = this.viewModel;
      MutableLiveData<Resource<AutoReplyResponse>> liveData = model.getLiveData();
      IntrinsicsKt.checkNotNullMessage(response, "it");
      UploadViewModel.postResponse(model, liveData, response);
   }

   public AutoReplyConsumer(UploadViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
