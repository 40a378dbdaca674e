package unnamed;

/**
 * Shared no-argument function. Every invoke calls ProviderService.Companion.create() again.
 */
public final class CreateProviderFunction extends LambdaBase<ProviderService> implements NoArgFunction<ProviderService> {
    public static final CreateProviderFunction INSTANCE = new CreateProviderFunction();

    public CreateProviderFunction() {
        super(0);
    }

    @Override
    public final ProviderService invoke() {
        return ProviderService.Companion.create();
    }
}
