package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class IIlIllllllIllI extends FunctionReferenceImpl {

    public IIlIllllllIllI(int count, Object target, Class<?> type, String name, String descriptor, int flags) {
        super(count, target, type, name, descriptor, flags);
    }
}
