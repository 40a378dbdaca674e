package unnamed;

/**
 * A command inside a call room: action is what the other side did (5 camera off, 114 camera on,
 * 6 balance low, 7 the room closed); timestamp when it was sent.
 */
public class PurchaseData {
    public int action;
    public long timestamp;
}
