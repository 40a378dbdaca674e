/*
 * RxJava consumer that hands each translation response to the chat view model: the response is
 * checked as non-null under the name "it", then posted to the view model's translate-text live
 * data through accessPostSuccess.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;
import io.reactivex.functions.Consumer;

public final class ChatTranslateConsumer<T> implements Consumer<TranslateTextResponse> {
    public ChatTranslateConsumer(ChatViewModel viewModel) {
     this.viewModel = viewModel;
  }

  @Override
  public final void accept(TranslateTextResponse shareId) {
     MutableLiveData<Resource<TranslateTextResponse>> data = viewModel.getTranslateTextLiveData();
     IntrinsicsKt.checkNotNullExpressionValue(shareId, "it");
     ChatViewModel.accessPostSuccess(viewModel, data, shareId);
  }

  public final ChatViewModel viewModel;
}
