package unnamed;

/**
 * Result a task completion source is completed with.
 */
public class TaskResult {
}
