package unnamed;

/**
 * The settings of the photo picker now open.
 */
public final class PhotoConfig {
    public static PhotoCallback callback;
    public static boolean gifEnabled;
    public static boolean videoEnabled;
    /** How many photos may be picked. */
    public static int count = 1;
}
