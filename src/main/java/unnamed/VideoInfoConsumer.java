package unnamed;

import com.obnotro.seeme.mvvm.home.VideoPlayViewModel;
import com.obnotro.seeme.model.response.VideoResponse;
import io.reactivex.functions.Consumer;

/**
 * Posts each result of the request to its live data as a success.
 */
public final class VideoInfoConsumer<T> implements Consumer<VideoResponse> {
    public final VideoPlayViewModel viewModel;

    public VideoInfoConsumer(VideoPlayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(VideoResponse it) {
        VideoPlayViewModel.postLiveData(viewModel, viewModel.getVideoInfoLiveData(), it);
    }
}
