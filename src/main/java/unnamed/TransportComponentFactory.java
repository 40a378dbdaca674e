package unnamed;

import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportComponentFactory implements ComponentCreator {

    /**
     * Stateless, so one shared instance serves every lambdaFactory$ call.
     */
    public static final TransportComponentFactory instance = new TransportComponentFactory();

    public static ComponentCreator lambdaFactory$() {
        return instance;
    }

    @Override
    public Object create(ComponentRegistry container) {
        // Creation is handed straight to TransportRegistrar with the same container.
        return TransportRegistrar._lambda$getComponents$0(container);
    }
}
