package unnamed;

/**
 * Runs a moment after an activity paused: with no activity resumed since, the app went to the
 * background.
 */
public final class IdleCheckRunnable implements Runnable {
    public final AppForegroundMonitor monitor;

    public IdleCheckRunnable(AppForegroundMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        if (AppForegroundMonitor.getResumedActivities(monitor) == 0) {
            AppForegroundMonitor.setSuppressed(monitor, true);
            AppForegroundMonitor.getListener(monitor).onBackground();
        }
    }
}
