/*
 * Static accessors for a storage default size, a default provided id and a fixed events package
 * name.
 */
package unnamed;

public abstract class DataTransportConstants {
    public static int getDefaultSize() {
        return StorageDefaults.DEFAULT_SIZE;
    }

    public static ProvidedId getDefault() {
        return ProvidedId.DEFAULT;
    }

    public static String getEventsPackageName() {
        return "com.google.android.datatransport.events";
    }
}
