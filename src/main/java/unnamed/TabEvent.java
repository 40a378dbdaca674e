package unnamed;

/**
 * Bus event that opens a ranking board: type is the board (2, 4 or 1) and pos the page of its
 * pager (0 hourly, 1 daily, 2 weekly).
 */
public final class TabEvent implements BaseMarker {
    public final int type;
    public final int pos;

    public TabEvent(int type, int pos) {
        this.type = type;
        this.pos = pos;
    }
}
