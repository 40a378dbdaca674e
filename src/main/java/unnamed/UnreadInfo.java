/*
 * Mutable marker-typed record pairing an int type with an unread count.
 */
package unnamed;

public class UnreadInfo implements BaseMarker {

    public int type;

    public int unread;

}
