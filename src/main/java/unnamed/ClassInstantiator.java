package unnamed;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Proxy;

/**
 * Makes a stand-in for a presenter's view once the real one is gone, so late callbacks land on
 * an object that does nothing. An interface gets a proxy whose methods return the default value
 * of their type; a class gets an instance made without running a constructor.
 */
public final class ClassInstantiator {

    public static <T> T instantiate(Class<T> type) {
        if (type.isInterface()) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                    (proxy, method, args) -> defaultValue(method.getReturnType())));
        }
        try {
            return UnsafeAllocator.create().newInstance(type);
        } catch (Exception e) {
            throw new IllegalStateException("No stand-in view for " + type.getName(), e);
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return (char) 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0F;
        }
        if (type == double.class) {
            return 0D;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        return 0;
    }
}
