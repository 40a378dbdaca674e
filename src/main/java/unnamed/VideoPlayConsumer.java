package unnamed;

import com.obnotro.seeme.mvvm.home.VideoPlayViewModel;

public final class VideoPlayConsumer<T> implements ResponseConsumer<SubscriptionHandle> {
    public final VideoPlayViewModel this$0;

    public VideoPlayConsumer(VideoPlayViewModel viewModel) {
        this.this$0 = viewModel;
    }

    @Override
    public final void accept(SubscriptionHandle disposable) {
        VideoPlayViewModel videoPlayViewModel = this.this$0;
        VideoPlayViewModel.postLiveData(videoPlayViewModel, videoPlayViewModel.getVideoInfoLiveData());
    }
}
