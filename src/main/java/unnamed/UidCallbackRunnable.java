package unnamed;

public class UidCallbackRunnable implements Runnable {
    public final OwnerTask this$1;
    public final int val$uid;

    public UidCallbackRunnable(OwnerTask ownerTask, int uid) {
        this.this$1 = ownerTask;
        this.val$uid = uid;
    }

    @Override
    public void run() {
        // Skips silently when getInstance returns null; it is called again for setUid.
        if (RtcFactory.getInstance(this$1.this$0) != null) {
            RtcFactory.getInstance(this$1.this$0).setUid(0, "", val$uid);
        }
    }
}
