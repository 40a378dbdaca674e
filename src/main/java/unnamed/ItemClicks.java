package unnamed;

/**
 * Click callbacks of list adapters.
 */
public final class ItemClicks {

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }
}
