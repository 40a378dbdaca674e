package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractBaseItem extends Dispatcher implements DelayFunction {
    public AbstractBaseItem() {
    }

    /**
     * The marker argument is ignored; this just calls the no-arg constructor.
     */
    public AbstractBaseItem(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
