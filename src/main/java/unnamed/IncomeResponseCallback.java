/*
 * A Kotlin one-argument lambda that passes the response it receives to its fragment's
 * onIncomeLoaded, then returns Unit.
 */
package unnamed;

import com.obnotro.seeme.model.response.HostIncomeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a loaded income report in its fragment.
 */
public final class IncomeResponseCallback extends Lambda implements Function1 {
    public final IncomeFragment fragment;

    public IncomeResponseCallback(IncomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object response) {
        // The argument is untyped and is cast here, so any object other than a HostIncomeResponse
        // (or null) throws ClassCastException.
        this.fragment.onIncomeLoaded((HostIncomeResponse) response);
        return Unit.INSTANCE;
    }
}
