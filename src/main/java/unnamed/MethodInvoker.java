/*
 * Invokes a stored reflective Method on a stored target after checking the requested result type,
 * and returns the result cast to that type.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodInvoker extends AbstractInvoker {
    public MethodInvoker(Method method, Object proxyImpl) {
        this.method = method;
        this.target = proxyImpl;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T callMethod(Class<T> resultType) throws Exception {
        checkClass(resultType);
        // The result type itself is the method's only argument; because the cast is unchecked, a
        // mismatched return type fails with ClassCastException where the caller uses the value.
        return (T) this.method.invoke(target, resultType);
    }

    private final Method method;
    private final Object target;
}
