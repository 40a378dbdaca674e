package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface PropertyAccessor<V> extends  PropertyHolder<V>, MutableProperty<V> {
    Setter<V> getSetter();

    /**
     * A setter that can also be called as a one-argument function returning Unit.
     */
    interface Setter<V> extends MutableProperty.ZoomWindow<V>, Function1<V, Unit> {

    }
}
