package unnamed;

/**
 * Stateless creator used as one shared instance; create hands the registry to
 * FrequencyLimitChecker's component lambda.
 */
public final class ComponentFactory implements ComponentCreator {

    public static final ComponentFactory instance = new ComponentFactory();

    @Override
    public Object create(ComponentRegistry registry) {
        return FrequencyLimitChecker._lambda$component$0(registry);
    }

    public static ComponentCreator lambdaFactory$() {
        return instance;
    }
}
