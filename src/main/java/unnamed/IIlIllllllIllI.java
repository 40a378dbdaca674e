package unnamed;

public class IIlIllllllIllI extends llIllIIlIIllIlI {

    public IIlIllllllIllI(int count, Object target, Class<?> type, String name, String descriptor, int flags) {
        super(count, target, type, name, descriptor, flags);
    }
}
