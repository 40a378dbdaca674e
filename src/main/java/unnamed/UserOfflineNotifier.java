package unnamed;

/**
 * Forwards one remote user's offline event to the listener of the RTC wrapper.
 */
public class UserOfflineNotifier implements Runnable {

    public final int uid;
    public final int reason;
    public final RtcEngineWrapper owner;

    public UserOfflineNotifier(RtcEngineWrapper owner, int uid, int reason) {
        this.owner = owner;
        this.uid = uid;
        this.reason = reason;
    }

    @Override
    public void run() {
        // uid 666 is never reported as offline
        if(uid!=666&&owner.listener!=null){
            owner.listener.onUserOffline(this.uid, this.reason);
        }
    }
}
