package unnamed;

import com.obnotro.seeme.mvvm.home.VideoPlayViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

/**
 * Marks the request's live data as loading when the request is subscribed.
 */
public final class LikeVideoSubscribeConsumer<T> implements Consumer<Disposable> {
    public final VideoPlayViewModel viewModel;

    public LikeVideoSubscribeConsumer(VideoPlayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        VideoPlayViewModel.postLiveData(viewModel, viewModel.getLikeLiveData());
    }
}
