package unnamed;

/**
 * Whether a task may block its thread.
 */
public enum ExecutionPolicy {
    NON_BLOCKING,
    PROBABLY_BLOCKING
}
