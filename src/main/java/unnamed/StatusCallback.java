package unnamed;

/**
 * Told a status and its payload.
 */
public interface StatusCallback {
    void onResult(CallbackStatus status, Object payload);
}
