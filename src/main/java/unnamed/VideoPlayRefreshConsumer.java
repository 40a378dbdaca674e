/*
 * RxJava subscribe hook: when a subscription starts, it passes the video play view model's follow
 * LiveData to postLiveData, ignoring the Disposable.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.obnotro.seeme.mvvm.home.VideoPlayViewModel;

public final class VideoPlayRefreshConsumer<T> implements Consumer<Disposable> {
    public final VideoPlayViewModel viewModel;

    public VideoPlayRefreshConsumer(VideoPlayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        VideoPlayViewModel.postLiveData(viewModel, viewModel.getFollowLiveData());
    }
}
