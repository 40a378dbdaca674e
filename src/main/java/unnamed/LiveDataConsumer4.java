package unnamed;

public final class LiveDataConsumer4<T> implements IIIlIIIllII<llIIlIIllI> {
    public final LuckyWheelViewModel viewModel;

    public LiveDataConsumer4(LuckyWheelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The disposable is ignored; each call posts the wheel live data.
     */
    @Override
    public final void accept(llIIlIIllI disposable) {
        LuckyWheelViewModel.postLiveData(viewModel, viewModel.getLiveData());
    }
}
