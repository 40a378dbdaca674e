/*
 * Mutable pair of a type code and a position that implements the marker interface.
 */
package unnamed;

public class TypedPosition2 implements BaseMarker {
    public int type;
    public int pos;

    public TypedPosition2(int type, int newPos) {
        this.type = type;
        this.pos = newPos;
    }
}
