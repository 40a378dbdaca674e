/*
 * Passes its six arguments straight to Kotlin's FunctionReferenceImpl and adds no state or
 * behaviour of its own.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class FunctionReference extends FunctionReferenceImpl {

    public FunctionReference(int count, Object target, Class<?> type, String name, String descriptor, int flags) {
        super(count, target, type, name, descriptor, flags);
    }
}
