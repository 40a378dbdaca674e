package unnamed;

/**
 * Something that can reload itself.
 */
public abstract class ReloadHost {
    public abstract void reload();

    public static void reload(ReloadHost host) {
        host.reload();
    }
}
