package unnamed;

public abstract class ExtensionRegistryFactory {

    /**
     * The lite variant returns a SystemTimeClock, and the full variant returns a FullItemModel.
     */
    public static ItemModel createLiteRegistry() {
        return new SystemTimeClock();

    }

    public static ItemModel createFullRegistry() {
        return new FullItemModel();

    }

}
