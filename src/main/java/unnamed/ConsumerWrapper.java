package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class ConsumerWrapper<T> implements Consumer<Disposable> {

    public final Presenter presenter;

    /**
     * Ignores the disposable and only refreshes the presenter with its current value.
     */
    @Override
    public final void accept(Disposable disposable) {
        Presenter.refresh(this.presenter, this.presenter.getValue());
    }

    public ConsumerWrapper(Presenter presenter) {
        this.presenter = presenter;
    }
}
