package unnamed;

/**
 * Bus event: the page of the ranking pager now shown.
 */
public final class PositionEvent implements BaseMarker {
    public final int position;

    public PositionEvent(int position) {
        this.position = position;
    }
}
