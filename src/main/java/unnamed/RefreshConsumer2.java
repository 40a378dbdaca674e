package unnamed;

public final class RefreshConsumer2 <T> implements EventConsumer<RefreshEvent> {
    public final ChatViewModel2 viewModel;

    @Override
    public final void accept(RefreshEvent event) {
        // The event content is ignored, and any refresh rebuilds the whole state.
        ChatViewModel2.applyState(viewModel, viewModel.buildState());
    }

    public RefreshConsumer2(ChatViewModel2 obj) {
        viewModel = obj;
    }
}
