/*
 * An RxJava Consumer that ignores the Disposable it receives and calls
 * GlobalConfigViewModel.fetchConfig with the held view model and that view model's LiveData.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class ConsumerWrapper<T> implements Consumer<Disposable> {

    public final GlobalConfigViewModel presenter;

    @Override
    public final void accept(Disposable disposable) {
        GlobalConfigViewModel.fetchConfig(this.presenter, this.presenter.getLiveData());
    }

    public ConsumerWrapper(GlobalConfigViewModel presenter) {
        this.presenter = presenter;
    }
}
