/*
 * Posts the loading state to the view model's delete LiveData as soon as the request is
 * subscribed; the Disposable itself is not used.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Marks the delete LiveData as loading when the request starts.
 */
public final class DeleteLoadingConsumer<T> implements Consumer<Disposable> {
    public final VideoUploadViewModel2 viewModel;

    public DeleteLoadingConsumer(VideoUploadViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        VideoUploadViewModel2.access$postLoading(this.viewModel, this.viewModel.getDeleteLiveData());
    }
}
