/*
 * Property interface combining KProperty with Function0, so the value can be read through get() or
 * invoke(). It also exposes its delegate and a Getter typed the same way.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public interface PropertyHolder<V> extends KProperty<V>, Function0<V> {
    V get();

    Object getDelegate();

    Getter<V> getGetter();

    interface Getter<V> extends KProperty.Getter<V>, Function0<V> {}
}
