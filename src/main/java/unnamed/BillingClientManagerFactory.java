/*
 * Each invoke goes through BillingClientManager's double-checked getInstance, so every call, from
 * any thread, returns the one manager built on the first call with the running App.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.obnotro.seeme.core.App;

/**
 * Lazy initializer of a view model's billing manager: the app-wide one.
 */
public final class BillingClientManagerFactory extends Lambda<BillingClientManager> implements Function0<BillingClientManager> {
    public static final BillingClientManagerFactory INSTANCE = new BillingClientManagerFactory();

    public BillingClientManagerFactory() {
        // Arity 0, as Function0 takes no arguments.
        super(0);
    }

    @Override
    public final BillingClientManager invoke() {
        return BillingClientManager.Companion.getInstance(App.getInstance());
    }
}
