package unnamed;

import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

public final class ChatMessageConsumer<T> implements ResponseConsumer<SubscriptionHandle> {
    public final ChatViewModel chatViewModel;

    /**
     * Each accepted item refreshes the view model's translate-audio LiveData through
     * ChatViewModel.updateLiveData.
     */
    @Override
    public final void accept(SubscriptionHandle handle) {
        ChatViewModel vm = this.chatViewModel;
        ChatViewModel.updateLiveData(vm, vm.getTranslateAudioLiveData());
    }

    public ChatMessageConsumer(ChatViewModel viewModel) {
        this.chatViewModel = viewModel;
    }
}
