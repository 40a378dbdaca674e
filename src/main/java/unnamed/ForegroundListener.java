package unnamed;

/**
 * Told by AppForegroundMonitor whether the resumed activity is one to show over, and when the app
 * goes to the background.
 */
public interface ForegroundListener {
    void onShow();

    void onHide();

    void onBackground();
}
