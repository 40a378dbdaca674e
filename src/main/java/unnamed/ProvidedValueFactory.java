package unnamed;

public final class ProvidedValueFactory implements ValueProvider<ItemModel> {
    /**
     * Holds no state, so create() always hands out this one shared instance.
     */
    public static final ProvidedValueFactory INSTANCE = new ProvidedValueFactory();

    public static ProvidedValueFactory create() {
        return INSTANCE;
    }


    /**
     * A null from the module fails here with the given message and is never returned to the
     * caller.
     */
    public static ItemModel provideValue() {
        ItemModel itemModel = ItemModelModule.provideItemModel();
        Preconditions2.checkNotNull(itemModel, "Cannot return null from a non-@Nullable @Provides method");
        return (ItemModel) itemModel;
    }


    @Override
    public ItemModel get() {
        return provideValue();
    }
}
