package unnamed;

import java.lang.reflect.Method;

/**
 * Adds a reflective Method accessor to the BaseListenerInterface contract.
 */
public interface MethodProvider extends BaseListenerInterface {
    Method getMethod();
}
