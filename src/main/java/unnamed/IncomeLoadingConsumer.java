/*
 * An RxJava hook called at subscribe time. It hands its view model, together with that view
 * model's own LiveData, to the static HostIncomeViewModel.notifyState.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Marks the income LiveData as loading when the request starts.
 */
public final class IncomeLoadingConsumer<T> implements Consumer<Disposable> {
    public final HostIncomeViewModel viewModel;

    public IncomeLoadingConsumer(HostIncomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        // The Disposable argument is not read.
        HostIncomeViewModel.notifyState(this.viewModel, this.viewModel.getLiveData());
    }
}
