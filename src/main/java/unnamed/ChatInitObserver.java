package unnamed;

import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

public final class ChatInitObserver<T> implements ValueConsumer<SubscriptionHandle> {
   public final ChatViewModel viewModel;

   /**
    * Runs when the subscription starts and begins observing user info. The handle itself is not
    * used.
    */
   @Override
   public final void accept(SubscriptionHandle handle) {
      ChatViewModel viewModel = this.viewModel;
      ChatViewModel.observeUserInfo(viewModel, viewModel.getUserInfoLiveData());
   }

   public ChatInitObserver(ChatViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
