package unnamed;

public class UidDispatchRunnable implements Runnable {

    public UidDispatchRunnable(UserEventHost owner, int uid) {
        super();
        this.owner = owner;
        this.uid = uid;
    }

    @Override
    public void run() {
        // Does nothing when the host has no RTC manager.
        if(RtcFactory.getRtcManager(this.owner.host) != null) {
            RtcFactory.getRtcManager(this.owner.host).handleUid(this.uid);
        }
    }

    public final UserEventHost owner;
    public final int uid;
}
