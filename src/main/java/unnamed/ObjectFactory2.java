package unnamed;

import java.util.LinkedHashSet;
import com.google.gson.internal.ObjectConstructor;

public class ObjectFactory2 implements ObjectConstructor {
    public final GsonContext context;

    public ObjectFactory2(GsonContext context) {
        this.context = context;
    }

    /**
     * Each call returns a new, empty LinkedHashSet, which keeps insertion order.
     */
    @Override
    public Object construct() {
        return new LinkedHashSet();
    }
}
