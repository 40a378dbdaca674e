/*
 * Serves as an RxJava subscribe hook. The Disposable is ignored, and only the view model's record
 * live data is changed, through the static postLoading helper.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Marks the private-info LiveData as loading when the request starts.
 */
public final class PrivateInfoSubscribeAction<T> implements Consumer<Disposable> {
    public final VideoUploadViewModel viewModel;

    public PrivateInfoSubscribeAction(VideoUploadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        VideoUploadViewModel.postLoading(this.viewModel, this.viewModel.getRecordLiveData());
    }
}
