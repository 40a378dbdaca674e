package unnamed;

/**
 * Configuration of the event store; DEFAULT is the one used.
 */
public final class ProvidedId {
    public static final ProvidedId DEFAULT = new ProvidedId();
}
