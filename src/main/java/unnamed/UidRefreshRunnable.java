package unnamed;

/**
 * Refreshes the uid on the RTC instance tied to the owner's host.
 */
public class UidRefreshRunnable implements Runnable {
    public final OwnerTask owner;
    public final int uid;

    public UidRefreshRunnable(OwnerTask owner, int i) {
        this.owner = owner;
        this.uid = i;
    }

    @Override
    public void run() {
        // Skips the refresh when no instance exists.
        if (RtcManager.getInstance(this.owner.host) != null) {
            RtcManager.getInstance(this.owner.host).refreshUid(this.uid);
        }
    }
}
