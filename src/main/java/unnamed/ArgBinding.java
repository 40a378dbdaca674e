package unnamed;

/**
 * Creator that returns the same arg object on every call, binding it to the given registry each
 * time.
 */
public final class ArgBinding implements Creator {
    public final Object arg;

    @Override
    public Object create(ComponentRegistry componentRegistry) {
        Component.bindArg(this.arg, componentRegistry);
        return this.arg;
    }

    public ArgBinding(Object arg) {
        this.arg = arg;
    }

    public static Creator of(Object arg) {
        return new ArgBinding(arg);
    }
}
