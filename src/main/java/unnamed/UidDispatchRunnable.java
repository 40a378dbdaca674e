package unnamed;

public class UidDispatchRunnable implements Runnable {

    public UidDispatchRunnable(RtcEngineWrapper owner, int uid) {
        super();
        this.owner = owner;
        this.uid = uid;
    }

    @Override
    public void run() {
        // Does nothing when the RTC wrapper has no listener.
        if(this.owner.listener != null) {
            this.owner.listener.onUserJoined(this.uid);
        }
    }

    public final RtcEngineWrapper owner;
    public final int uid;
}
