package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-argument function. Every invoke calls ProviderService.Companion.create() again.
 */
public final class CreateProviderFunction extends Lambda<ProviderService> implements Function0<ProviderService> {
    public static final CreateProviderFunction INSTANCE = new CreateProviderFunction();

    public CreateProviderFunction() {
        super(0);
    }

    @Override
    public final ProviderService invoke() {
        return ProviderService.Companion.create();
    }
}
