package unnamed;

/**
 * Told when the splash screen's start-up work is over (result 0 goes on) and when its state
 * changes on the way.
 */
public interface SplashCallback {
    void onFinished(int result);

    void onStatusChanged();
}
