/*
 * Supplies ApiService2 instances as a Kotlin no-argument function, so callers that take a
 * Function0 can get the service on demand.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-argument function. Every invoke calls ApiService2.Companion.create() again.
 */
public final class CreateProviderFunction extends Lambda<ApiService2> implements Function0<ApiService2> {
    public static final CreateProviderFunction INSTANCE = new CreateProviderFunction();

    public CreateProviderFunction() {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
    }

    @Override
    public final ApiService2 invoke() {
        return ApiService2.Companion.create();
    }
}
