package unnamed;

public class CallbackRunnable2 implements Runnable {
    public final OwnerTask owner;

    public CallbackRunnable2(OwnerTask ownerTask) {
        this.owner = ownerTask;
    }

    @Override
    public void run() {
        // Shows an empty message with code 0, and only when a room view exists.
        if (RtcManager.getRoomView(this.owner.activity) != null) {
            RtcManager.getRoomView(this.owner.activity).showMessage(0, "");
        }
    }
}
