package unnamed;

/**
 * Posted when the IM server starts the chat named by cid.
 */
public class ChatStartEvent {
    public String cid;

    public ChatStartEvent(String cid) {
        this.cid = cid;
    }
}
