/*
 * Firebase component factory that builds a HostedComponent from the HostApp and
 * ScreenBackgroundHost instances fetched from the component registry.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class DependencyFactory implements ComponentFactory {
    /**
     * One shared stateless instance; each create call still returns a new HostedComponent.
     */
    public static final ComponentFactory INSTANCE = new DependencyFactory();

    @Override
    public final Object create(ComponentContainer componentRegistry) {
        return new HostedComponent(componentRegistry.get(HostApp.class), componentRegistry.get(ScreenBackgroundHost.class));
    }
}
