/*
 * Gson ObjectConstructor that makes instances of one fixed class through Gson's UnsafeAllocator,
 * so no constructor of that class runs; any failure is rethrown as a RuntimeException that names
 * the requested type.
 */
package unnamed;

import java.lang.reflect.Type;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.ConstructorConstructor;

public class NoArgsInstanceCreator implements ObjectConstructor {
    public NoArgsInstanceCreator(ConstructorConstructor gsonContext, final Class<?> raw, Type typeOfT) {

        rawType = raw;
        this.gsonContext = gsonContext;
        // The allocator is obtained once per creator and reused by every construct call.
        constructorConstructor = UnsafeAllocator.create();
        this.typeOfT = typeOfT;
    }

    final public UnsafeAllocator constructorConstructor;
    final public Type typeOfT;
    public final Class<?> rawType;
    public final ConstructorConstructor gsonContext;

    @Override
    public Object construct() {
        try {
            return constructorConstructor.newInstance(rawType);
        } catch (Exception e) {
            // The message names typeOfT, which may be a generic type, while allocation uses its
            // raw class.
            throw new RuntimeException("Unable to invoke no-args constructor for " + typeOfT + ". " + "Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }
   
}
