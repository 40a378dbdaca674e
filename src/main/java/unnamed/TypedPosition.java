/*
 * Mutable pair of an int type and an int position, marked as a BaseMarker.
 */
package unnamed;

public class TypedPosition implements BaseMarker
{
    public int type;
    public int pos;

    public TypedPosition(int type, int pos)
    {
        this.type = type;
        this.pos = pos;
    }
}
