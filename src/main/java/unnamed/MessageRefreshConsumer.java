package unnamed;

import com.obnotro.seeme.mvvm.msg.MessageViewModel;

public final class MessageRefreshConsumer<T> implements IIIlIIIllII<llIIlIIllI> {
    public final MessageViewModel viewModel;

    public MessageRefreshConsumer(MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The disposable is ignored; each call binds the message live data again.
     */
    @Override
    public final void accept(llIIlIIllI disposable) {
        MessageViewModel.bindLiveData(viewModel, viewModel.getMessageLiveData());
    }
}
