/*
 * Marker-typed item that carries one PayDialogInfo, set once when constructed.
 */
package unnamed;

public class MessageItem implements BaseMarker {

    public final PayDialogInfo message;

    public MessageItem(PayDialogInfo message) {
        this.message = message;
    }
}
