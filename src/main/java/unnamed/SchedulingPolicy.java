package unnamed;

/**
 * Context of a scheduled task: how it runs, and what happens when it is done.
 */
public interface SchedulingPolicy {
    ExecutionPolicy getExecutionPolicy();

    void onIdle();
}
