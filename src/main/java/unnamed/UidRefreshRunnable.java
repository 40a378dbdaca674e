package unnamed;

/**
 * Refreshes the uid on the listener of the RTC wrapper (its stats update).
 */
public class UidRefreshRunnable implements Runnable {
    public final RtcEngineWrapper owner;
    public final int uid;

    public UidRefreshRunnable(RtcEngineWrapper owner, int i) {
        this.owner = owner;
        this.uid = i;
    }

    @Override
    public void run() {
        // Skips the refresh when no listener is set.
        if (this.owner.listener != null) {
            this.owner.listener.onStatsUpdate(this.uid);
        }
    }
}
