/*
 * A stateless one-argument Kotlin function that returns Unit for any input, null included; the
 * shared INSTANCE can serve every caller since it holds no state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default success callback of BaseViewModelFragment.fetchData: ignores the data.
 */
public final class EmptySuccessCallback extends Lambda implements Function1 {
    public static final EmptySuccessCallback INSTANCE = new EmptySuccessCallback();

    public EmptySuccessCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object data) {
        return Unit.INSTANCE;
    }
}
