package unnamed;

/**
 * A worker that can be shut down from the thread running its task.
 */
public interface ShutdownWorker {
    void shutdown();
}
