package unnamed;

import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts each report result to the chat view model's live data.
 */
public final class ReportConsumer<T> implements Consumer<Payload> {
    public final ChatViewModel viewModel;

    public ReportConsumer(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Payload it) {
        ChatViewModel.accessPostSuccess(viewModel, viewModel.getReportLiveData(), it);
    }
}
