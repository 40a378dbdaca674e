/*
 * A mutable property type that joins PropertyHolder with KMutableProperty; its setter doubles as a
 * one-argument function returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.reflect.KMutableProperty;

public interface PropertyAccessor<V> extends  PropertyHolder<V>, KMutableProperty<V> {
    Setter<V> getSetter();

    interface Setter<V> extends KMutableProperty.Setter<V>, Function1<V, Unit> {

    }
}
