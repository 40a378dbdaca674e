package unnamed;

import java.lang.reflect.Modifier;

/**
 * Calls a method that makes an instance of a given class; interfaces and abstract classes are
 * refused before the call.
 */
public abstract class AbstractInvoker {
    public abstract <T> T callMethod(Class<T> resultType) throws Exception;

    public static void checkClass(Class<?> c) {
        int modifiers = c.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + c.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + c.getName());
        }
    }
}
