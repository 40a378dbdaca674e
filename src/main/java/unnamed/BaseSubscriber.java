/*
 * Base class for observers that accept a single upstream disposable and then run an overridable
 * start hook.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;

public abstract class BaseSubscriber<T> implements Observer2<T> {

    public Disposable upstream;

    @Override
    public final void onSubscribe(Disposable disposable) {
        // A second subscription is rejected, so upstream is set and onStart runs at most once.
        if (EndConsumerHelper.validate(this.upstream, disposable, getClass())) {
            this.upstream = disposable;
            onStart();
        }
    }

    public void onStart() {
        //-- override this method
    }

}
