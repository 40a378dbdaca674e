package unnamed;

/**
 * An event the IM channel raises: its header and the type it is dispatched as.
 */
public abstract class EventBase {
    public String header;

    public abstract int getType();
}
