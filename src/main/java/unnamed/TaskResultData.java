package unnamed;

/**
 * Result data delivered with a status to a StatusResultCallback.
 */
public class TaskResultData extends TaskResult {
}
