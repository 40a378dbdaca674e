/*
 * Interface that joins BaseListenerInterface with AspectJ's MethodSignature and exposes the
 * reflected Method.
 */
package unnamed;

import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;

public interface MethodProvider extends BaseListenerInterface, MethodSignature {
    Method getMethod();
}
