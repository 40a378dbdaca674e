package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Posts the loading state of the comment submission once the request is subscribed.
 */
public final class LoadingStarter<T> implements Consumer<Disposable> {
    public final CommentsViewModel viewModel;

    public LoadingStarter(CommentsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        CommentsViewModel.callAttach(viewModel, viewModel.getLiveData());
    }
}
