package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Marks the video list LiveData as loading when the request starts.
 */
public final class LoadingStateConsumer<T> implements Consumer<Disposable> {
    public final VideoUploadViewModel2 viewModel;

    public LoadingStateConsumer(VideoUploadViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        VideoUploadViewModel2.access$postLoading(this.viewModel, this.viewModel.getUserVideosLiveData());
    }
}
