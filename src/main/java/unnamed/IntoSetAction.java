package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class IntoSetAction implements ComponentFactory {

    public final Object target;

    public IntoSetAction(Object target) {
        this.target = target;
    }

    /**
     * Yields the target as the component; the runtime puts it into its set.
     */
    @Override
    public Object create(ComponentContainer componentRegistry) {
        // The library's factory of a set element (Component.intoSet) likewise returns the value.
        return target;
    }

    public static ComponentFactory intoSet(Object target) {
        return new IntoSetAction(target);
    }
}
