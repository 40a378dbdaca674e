package unnamed;

/**
 * Status a StatusCallback is told.
 */
public enum CallbackStatus {
    DELAYED
}
