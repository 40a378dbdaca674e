package unnamed;

/**
 * Base for operators that read from the upstream held in source.
 */
public abstract class SourcedOperator<T, U> extends IIIllIIlIllllll<U>
        implements IIIIlIIlllIIII<T> {
    public final llIIlIllIlllll<T> source;
    public SourcedOperator(llIIlIllIlllll<T> source) {
        this.source = source;
    }
}
