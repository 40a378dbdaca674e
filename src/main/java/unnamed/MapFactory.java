/*
 * Gson object constructor that returns a new, empty ConcurrentHashMap on each construct call,
 * giving maps that support concurrent access. ConcurrentHashMap rejects null keys and values, so
 * nothing may put nulls into these maps.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.ConstructorConstructor;

public class  MapFactory implements ObjectConstructor {
    private final ConstructorConstructor gsonContext;

    public MapFactory(ConstructorConstructor gsonContext) {
        this.gsonContext = gsonContext;
    }

    @Override
    public Object construct() {
        return new ConcurrentHashMap<>();
    }
}
