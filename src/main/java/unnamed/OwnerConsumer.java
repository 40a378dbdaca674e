package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class OwnerConsumer<T> implements Consumer<Disposable> {
    public final ValueLoader owner;

    public OwnerConsumer(ValueLoader owner) {
        this.owner = owner;
    }

    /**
     * The disposable is ignored; each call reloads the owner's value and refreshes with it.
     */
    @Override
    public final void accept(Disposable disposable) {
        ValueLoader.refresh(this.owner, this.owner.loadValue());
    }
}
