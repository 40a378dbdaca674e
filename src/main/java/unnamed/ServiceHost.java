package unnamed;

/**
 * Told when a task it started has completed.
 */
public interface ServiceHost {
    void onTaskComplete();
}
