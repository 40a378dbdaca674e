package unnamed;

/**
 * A pending load kept under its key; persistent entries live apart from the others.
 */
public class ListenerEntry<R> {
    public final boolean persistent;

    public ListenerEntry(boolean persistent) {
        this.persistent = persistent;
    }

    public boolean isPersistent() {
        return persistent;
    }
}
