package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;

public class  MapFactory implements InstanceFactory {
    private final GsonContext gsonContext;

    public MapFactory(GsonContext gsonContext) {
        this.gsonContext = gsonContext;
    }

    @Override
    public Object create() {
        // Each call returns a new, empty ConcurrentHashMap.
        return new ConcurrentHashMap<>();
    }
}
