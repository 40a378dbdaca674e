/*
 * Firebase component factory for the transport factory: create initializes TransportRuntime with
 * the container's Context, then asks the runtime for a factory bound to the legacy CCT
 * destination. lambdaFactory$ returns one shared stateless instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportComponentFactory implements com.google.firebase.components.ComponentFactory {

    public static final TransportComponentFactory instance = new TransportComponentFactory();

    public static com.google.firebase.components.ComponentFactory lambdaFactory$() {
        return instance;
    }

    @Override
    public Object create(ComponentContainer container) {
        // What TransportRegistrar's own factory does with the same container.
        TransportRuntime.initialize(container.get(Context.class));
        // getInstance relies on the initialize call above having set up the runtime, so the two
        // calls must stay in this order.
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
    }
}
