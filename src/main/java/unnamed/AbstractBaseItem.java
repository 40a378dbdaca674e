package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class AbstractBaseItem extends MainCoroutineDispatcher implements DelayFunction {
    public AbstractBaseItem() {
    }

    /**
     * The marker argument is ignored; this just calls the no-arg constructor.
     */
    public AbstractBaseItem(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
