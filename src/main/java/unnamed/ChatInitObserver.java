/*
 * Consumer that receives the subscription's Disposable, ignores it, and posts a loading state to
 * the chat view model's user info LiveData through ChatViewModel.accessPostLoading.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

public final class ChatInitObserver<T> implements Consumer<Disposable> {
   public final ChatViewModel viewModel;

   @Override
   public final void accept(Disposable handle) {
      ChatViewModel viewModel = this.viewModel;
      ChatViewModel.accessPostLoading(viewModel, viewModel.getUserInfoLiveData());
   }

   public ChatInitObserver(ChatViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
