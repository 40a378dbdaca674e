package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Logs a failed load of the list options; the list itself stays as it is.
 */
public final class SecondaryErrorCallback extends Lambda implements Function1 {
    public static final SecondaryErrorCallback INSTANCE = new SecondaryErrorCallback();

    public SecondaryErrorCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Logger3.log("error", ((Resource) o).getErrorMessage());
        return Unit.INSTANCE;
    }
}
