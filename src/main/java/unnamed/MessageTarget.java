/*
 * Marker-typed holder with a single public, mutable toUid string field.
 */
package unnamed;

public class MessageTarget implements BaseMarker {
    public String toUid;
}
