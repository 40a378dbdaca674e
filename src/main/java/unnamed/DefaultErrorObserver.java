/*
 * Shows the error message of a failed Resource as a toast; one shared instance serves every caller
 * since it keeps no state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A failed load shows its message.
 */
public final class DefaultErrorObserver extends Lambda implements Function1 {
    public static final DefaultErrorObserver INSTANCE = new DefaultErrorObserver();

    public DefaultErrorObserver() {
        super(1);
    }

    @Override
    public Object invoke(Object resource) {
        ToastUtil.show(((Resource) resource).getErrorMessage());
        return Unit.INSTANCE;
    }
}
