package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.mvvm.home.VideoPlayViewModel;
import io.reactivex.functions.Consumer;

/**
 * Receives payloads and posts each one into the view model's like LiveData through the view
 * model's postLiveData helper.
 */
public final class VideoPlayObserver<T> implements Consumer<Payload> {

    public final VideoPlayViewModel this$0;

    @Override
    public final void accept(Payload payload) {
        VideoPlayViewModel videoPlayViewModel = this.this$0;
        MutableLiveData<Resource<Payload>> likeLiveData = videoPlayViewModel.getLikeLiveData();
        // A null payload fails here, before anything is posted.
        IntrinsicsKt.checkNotNullMessage(payload, "it");
        VideoPlayViewModel.postLiveData(videoPlayViewModel, likeLiveData, payload);
    }

    public VideoPlayObserver(VideoPlayViewModel videoPlayViewModel) {
        this.this$0 = videoPlayViewModel;
    }
}
