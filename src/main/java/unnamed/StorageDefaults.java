package unnamed;

/**
 * Defaults of the event store's database.
 */
public final class StorageDefaults {
    // Schema version of the events database.
    public static final int DEFAULT_SIZE = 4;
}
