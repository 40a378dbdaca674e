package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Marks the feedback LiveData as loading when the submission starts.
 */
public final class LoadingAction<T> implements Consumer<Disposable> {
    public final FeedViewModel viewModel;

    public LoadingAction(FeedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        FeedViewModel.access$postLoading(this.viewModel, this.viewModel.getLiveData());
    }
}
