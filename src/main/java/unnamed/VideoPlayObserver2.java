/*
 * RxJava consumer that posts each Payload it receives into the view model's follow LiveData
 * through VideoPlayViewModel.postLiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.mvvm.home.VideoPlayViewModel;
import io.reactivex.functions.Consumer;

public final class VideoPlayObserver2<T> implements Consumer<Payload> {
    public final VideoPlayViewModel model;

    @Override
    public final void accept(Payload it) {
        VideoPlayViewModel viewModel = this.model;
        MutableLiveData<Resource<Payload>> liveData = viewModel.getFollowLiveData();
        // Kotlin's check throws NullPointerException if the stream delivers null, before anything
        // is posted.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        VideoPlayViewModel.postLiveData(viewModel, liveData, it);
    }

    public VideoPlayObserver2(VideoPlayViewModel $receiver) {
        this.model = $receiver;
    }
}
