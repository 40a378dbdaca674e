/*
 * Base for RxJava operators that turn an upstream source of T into a stream of U, storing that
 * source and exposing it through source().
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.fuseable.HasUpstreamObservableSource;

public abstract class SourcedOperator<T, U> extends Observable<U>
        implements HasUpstreamObservableSource<T> {
    public final ObservableSource<T> source;
    public SourcedOperator(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public final ObservableSource<T> source() {
        return source;
    }
}
