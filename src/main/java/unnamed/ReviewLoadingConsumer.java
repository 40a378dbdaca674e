/*
 * Consumer run when the review request is subscribed. It passes the view model's review LiveData
 * to HostIncomeViewModel.notifyState and does not use the Disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Marks the review LiveData as loading when the request starts.
 */
public final class ReviewLoadingConsumer<T> implements Consumer<Disposable> {
    public final HostIncomeViewModel viewModel;

    public ReviewLoadingConsumer(HostIncomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        HostIncomeViewModel.notifyState(this.viewModel, this.viewModel.getReviewLiveData());
    }
}
