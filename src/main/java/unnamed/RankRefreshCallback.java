/*
 * Callback that signals, with no arguments, that some work has finished.
 */
package unnamed;

public interface RankRefreshCallback {
    void onFinished();
}
