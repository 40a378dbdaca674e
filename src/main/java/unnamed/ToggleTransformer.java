/*
 * RxJava transformer that leaves items unchanged but runs a RefreshConsumer on each one as it
 * passes. The consumer is given this transformer, with its enabled flag.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public final class ToggleTransformer<Upstream, Downstream> implements ObservableTransformer {
    public final boolean enabled;

    @Override
    public final ObservableSource apply(Observable upstream) {
        IntrinsicsKt.checkParameterNotNull(upstream, "upstream");
        // doOnNext adds a side effect per item without filtering or mapping it.
        return upstream.doOnNext(new RefreshConsumer<>(this));
    }

    public ToggleTransformer(boolean enabled) {
        this.enabled = enabled;
    }
}
