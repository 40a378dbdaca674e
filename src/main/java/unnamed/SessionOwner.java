package unnamed;

/**
 * Owns a session that can be refreshed.
 */
public abstract class SessionOwner {
    public abstract void refresh();

    public static void refresh(SessionOwner owner) {
        owner.refresh();
    }
}
