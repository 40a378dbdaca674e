/*
 * Takes each voice translation response from an RxJava stream and posts it as a success to the
 * chat view model's translate audio live data.
 */
package unnamed;

import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts each voice translation to the chat view model's live data.
 */
public final class TranslateAudioConsumer<T> implements Consumer<TranslateTextResponse> {
    public final ChatViewModel viewModel;

    public TranslateAudioConsumer(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(TranslateTextResponse it) {
        ChatViewModel.accessPostSuccess(viewModel, viewModel.getTranslateAudioLiveData(), it);
    }
}
