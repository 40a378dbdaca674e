package unnamed;

/**
 * Hub built around one item model.
 */
public final class ObservableHub {
    public final ItemModel item;

    public ObservableHub(ItemModel item) {
        this.item = item;
    }

    public static ObservableHub from(ItemModel item) {
        return new ObservableHub(item);
    }
}
