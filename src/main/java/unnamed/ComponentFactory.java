/*
 * A Firebase component factory singleton. Its create call builds the component through
 * FrequencyLimitChecker.createComponent from the given container, and lambdaFactory$ returns the
 * shared instance.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;

public final class ComponentFactory implements com.google.firebase.components.ComponentFactory {

    public static final ComponentFactory instance = new ComponentFactory();

    @Override
    public Object create(ComponentContainer registry) {
        return FrequencyLimitChecker.createComponent(registry);
    }

    public static com.google.firebase.components.ComponentFactory lambdaFactory$() {
        return instance;
    }
}
