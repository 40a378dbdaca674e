/*
 * Property reference with no bound receiver; get calls the getter with whichever receiver is
 * passed in.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;

public class ReflectivePropertyReference extends ReflectiveGetterProperty {
    public ReflectivePropertyReference(Class owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }
}
