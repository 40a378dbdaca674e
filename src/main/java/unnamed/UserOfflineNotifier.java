package unnamed;

/**
 * Forwards one remote user's offline event to the event handler of owner.host.
 */
public class UserOfflineNotifier implements Runnable {

    public final int uid;
    public final int reason;
    public final OwnerTask owner;

    public UserOfflineNotifier(OwnerTask owner, int uid, int reason) {
        this.owner = owner;
        this.uid = uid;
        this.reason = reason;
    }

    @Override
    public void run() {
        // uid 666 is never reported as offline
        if(uid!=666&&RtcManager.getEventHandler(owner.host)!=null){
            RtcManager.getEventHandler(owner.host).onUserOffline(this.uid, this.reason);
        }
    }
}
