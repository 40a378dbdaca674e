/*
 * Rx consumer that receives a Disposable and reacts by posting to the view model's video-info live
 * data; the disposable itself is ignored.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.obnotro.seeme.mvvm.home.VideoPlayViewModel;

public final class VideoPlayConsumer<T> implements Consumer<Disposable> {
    public final VideoPlayViewModel this$0;

    public VideoPlayConsumer(VideoPlayViewModel viewModel) {
        this.this$0 = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        VideoPlayViewModel videoPlayViewModel = this.this$0;
        VideoPlayViewModel.postLiveData(videoPlayViewModel, videoPlayViewModel.getVideoInfoLiveData());
    }
}
