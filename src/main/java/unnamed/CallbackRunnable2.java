package unnamed;

public class CallbackRunnable2 implements Runnable {
    public final RtcEngineWrapper owner;

    public CallbackRunnable2(RtcEngineWrapper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Reports publish state 0 with an empty message, and only when a listener is set.
        if (this.owner.listener != null) {
            this.owner.listener.onPublishStateUpdate(0, "");
        }
    }
}
