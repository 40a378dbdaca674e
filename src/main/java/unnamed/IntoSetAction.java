package unnamed;

public final class IntoSetAction implements ComponentFactory {

    public final Object target;

    public IntoSetAction(Object target) {
        this.target = target;
    }

    /**
     * Adds the target to its set in the registry and yields that same object as the component.
     */
    @Override
    public Object create(ComponentRegistry componentRegistry) {
        Component.intoSetValue(target, componentRegistry);
        return target;
    }

    public static ComponentFactory intoSet(Object target) {
        return new IntoSetAction(target);
    }
}
