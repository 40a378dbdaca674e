package unnamed;

/**
 * Runs its task again on reload.
 */
public abstract class TaskHost {
    public abstract void reload();

    public static void reload(TaskHost host) {
        host.reload();
    }
}
