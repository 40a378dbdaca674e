/*
 * Zero-argument lambda tied to a PropertyOwner. Each invoke asks the owner's factory to create an
 * object from the owner's context, service and settings, and wraps it in a new ServiceHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider extends Lambda<ServiceHolder> implements Function0<ServiceHolder> {
    public final PropertyOwner this$0;

    public ServiceProvider(PropertyOwner owner) {
        super(0);
        this.this$0 = owner;
    }

    @Override
    public final ServiceHolder invoke() {
        return new ServiceHolder(PropertyOwner.getFactory(this.this$0)
                .create(this.this$0.getContext(), this.this$0.getService(), this.this$0.getSettings()));
    }
}
