package unnamed;

import com.obnotro.seeme.mvvm.home.VideoPlayViewModel;

public final class VideoPlayRefreshConsumer<T> implements IIIlIIIllII<llIIlIIllI> {
    public final VideoPlayViewModel viewModel;

    public VideoPlayRefreshConsumer(VideoPlayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The disposable is ignored; each call posts the follow live data.
     */
    @Override
    public final void accept(llIIlIIllI disposable) {
        VideoPlayViewModel.postLiveData(viewModel, viewModel.getFollowLiveData());
    }
}
