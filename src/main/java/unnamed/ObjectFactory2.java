/*
 * Gson object constructor that supplies a new, empty LinkedHashSet each time Gson needs a set
 * instance, so deserialized elements keep their insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.ConstructorConstructor;

public class ObjectFactory2 implements ObjectConstructor {
    public final ConstructorConstructor context;

    public ObjectFactory2(ConstructorConstructor context) {
        this.context = context;
    }

    @Override
    public Object construct() {
        return new LinkedHashSet();
    }
}
