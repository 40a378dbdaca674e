/*
 * Marker object that carries a single position value.
 */
package unnamed;

public class PositionedItem implements BaseMarker {

    /**
     * The initial 1 is always overwritten by the only constructor.
     */
    public int pos = 1;

    public PositionedItem(int pos) {
        this.pos = pos;
    }

}
