package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The list pages only watch the list options, which their host tab shows; nothing is done with
 * them here.
 */
public final class SecondarySuccessCallback extends Lambda implements Function1 {
    public static final SecondarySuccessCallback INSTANCE = new SecondarySuccessCallback();

    public SecondarySuccessCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}
