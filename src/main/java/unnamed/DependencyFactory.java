package unnamed;

/**
 * Builds a HostedComponent from the HostApp and ScreenBackgroundHost found in the registry.
 */
public final class DependencyFactory implements ComponentCreator {
    public static final ComponentCreator INSTANCE = new DependencyFactory();

    @Override
    public final Object create(ComponentRegistry componentRegistry) {
        return new HostedComponent(componentRegistry.get(HostApp.class), componentRegistry.get(ScreenBackgroundHost.class));
    }
}
