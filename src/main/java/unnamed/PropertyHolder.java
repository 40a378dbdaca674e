package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Property read through get() or called as a Function0.
 */
public interface PropertyHolder<V> extends ValueSource<V>, Function0<V> {
    V get();

    Object getDelegate();

    Getter<V> getGetter();

    interface Getter<V> extends ValueSource.Reader<V>, Function0<V> {}
}
