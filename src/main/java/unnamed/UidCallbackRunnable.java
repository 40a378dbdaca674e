package unnamed;

public class UidCallbackRunnable implements Runnable {
    public final RtcEngineWrapper this$1;
    public final int val$uid;

    public UidCallbackRunnable(RtcEngineWrapper owner, int uid) {
        this.this$1 = owner;
        this.val$uid = uid;
    }

    @Override
    public void run() {
        // Reports play state 0 for the uid; skips silently when no listener is set.
        if (this$1.listener != null) {
            this$1.listener.onPlayStateUpdate(0, "", val$uid);
        }
    }
}
