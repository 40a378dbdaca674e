/*
 * An RxJava consumer that pushes each Payload it receives into the comments view model's LiveData
 * through CommentsViewModel.emitValue.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class LiveDataConsumer<T> implements Consumer<Payload> {
   public final CommentsViewModel commentsViewModel;

   public LiveDataConsumer(CommentsViewModel viewModel) {
      this.commentsViewModel = viewModel;
   }

   @Override
   public final void accept(Payload payload) {
      CommentsViewModel viewModel = this.commentsViewModel;
      MutableLiveData<Resource<Payload>> liveData = viewModel.getLiveData();
      IntrinsicsKt.checkNotNullExpressionValue(payload, "it");
      CommentsViewModel.emitValue(viewModel, liveData, payload);
   }
}
