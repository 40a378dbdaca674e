package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Creator that returns the same arg object on every call, whatever the registry.
 */
public final class ArgBinding implements ComponentFactory {
    public final Object arg;

    @Override
    public Object create(ComponentContainer componentRegistry) {
        // The library's factory of a value component (Component.of) likewise returns the value.
        return this.arg;
    }

    public ArgBinding(Object arg) {
        this.arg = arg;
    }

    public static ComponentFactory of(Object arg) {
        return new ArgBinding(arg);
    }
}
