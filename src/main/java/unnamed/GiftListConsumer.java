/*
 * Success callback for a gift list request. Each response goes, with the chat view model's gift
 * list live data, to the view model's static post-success helper, so observers receive the list.
 */
package unnamed;

import com.obnotro.seeme.model.response.GiftSystemResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts each gift list to the chat view model's live data.
 */
public final class GiftListConsumer<T> implements Consumer<GiftSystemResponse> {
    public final ChatViewModel viewModel;

    public GiftListConsumer(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(GiftSystemResponse it) {
        ChatViewModel.accessPostSuccess(viewModel, viewModel.getGiftListLiveData(), it);
    }
}
